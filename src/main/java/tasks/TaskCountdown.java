package tasks;

/** Stands in for a library countdown over pending tasks (b_2 case 13). */
public abstract class TaskCountdown {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;

    public abstract void fail(Exception error);

    public abstract void complete();
}
