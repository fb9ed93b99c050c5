package work;

/** Stands in for a coroutine worker's state (b_2 case 6): F its result, E its job. */
public abstract class CoroutineWorker {
    public ResultFuture F;
    public Job E;

    public interface Job {
        void l(Object cause);
    }
}
