package androidx.lifecycle;

/**
 * The code's name for SavedStateHandle, as the value Koin adds to a view model's parameters (only
 * cast to; SavedStateHandle is final, and the app builds none).
 */
public final class j0_2 {
    private j0_2() {
    }
}
