package androidx.activity;

/** Stands in for an activity-internal task: b_2 case 1 runs it through a(). */
public abstract class k_2 {
    public abstract void run();

    public static void a(k_2 task) {
        task.run();
    }
}
