package androidx.activity;

/** Stands in for an activity-internal callback that b_2 case 2 runs through b(). */
public interface o_2 {
    void b();
}
