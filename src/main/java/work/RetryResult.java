package work;

/** A worker result asking to run again later (b_2 case 7). */
public final class RetryResult {
}
