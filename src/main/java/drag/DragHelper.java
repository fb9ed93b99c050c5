package drag;

/** A drag helper that keeps settling while continueSettling is true (b_2 case 16). */
public interface DragHelper {
    boolean continueSettling();
}
