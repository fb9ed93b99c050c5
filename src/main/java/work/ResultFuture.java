package work;

/** A worker's result future (b_2 cases 6, 7): A the current value, i sets it. */
public abstract class ResultFuture {
    public Object A;

    public abstract boolean i(Object result);
}
