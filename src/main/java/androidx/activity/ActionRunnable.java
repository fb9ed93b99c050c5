package androidx.activity;

/** b_2 under the name the memory game uses for its hide task (case 28). */
public final class ActionRunnable extends b_2 {
    public ActionRunnable(int type, Object target) {
        super(type, target);
    }
}
