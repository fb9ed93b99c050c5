package shared;

/** Stands in for a side sheet's settling task (b_2 case 16). */
public abstract class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public abstract void settleTo(int state);
}
