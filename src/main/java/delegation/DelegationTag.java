package delegation;

/** Log tag of the constraint-tracking worker (b_2 case 7). */
public final class DelegationTag {
    public static final String TAG = "ConstraintTrkngWrkr";

    private DelegationTag() {
    }
}
