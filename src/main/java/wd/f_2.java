package wd;

/** The element type that androidx.lifecycle.k0_2 cases 22 and 23 filter (a coroutine context element). */
public interface f_2 {
}
