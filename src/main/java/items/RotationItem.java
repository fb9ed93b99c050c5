package items;

/**
 * One cell of ROTATION's grid. correct marks the three cells to find; flipped hides the mark
 * (set for the rotation, cleared by a tap and by the next round).
 */
public final class RotationItem {
    public final boolean correct;
    public boolean flipped;

    public RotationItem(boolean correct) {
        this.correct = correct;
    }
}
