package androidx.work.impl.utils.futures;

/** The value of a cancelled result future (b_2 cases 6, 7). */
public final class a_2 {
}
