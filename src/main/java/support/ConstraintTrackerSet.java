package support;

/** The constraint trackers b_2 case 7 checks a work spec against. */
public abstract class ConstraintTrackerSet {
    public abstract boolean allConstraintsMet(String workSpecId);
}
