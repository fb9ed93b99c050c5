package work;

/** A failed worker result (b_2 case 7). */
public final class FailureResult {
}
