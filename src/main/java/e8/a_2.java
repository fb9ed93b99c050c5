package e8;

import android.view.View;

import app.billing.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.LazyKt (H) and kotlin.collections.CollectionsKt (b, J), with the app's click helper N. */
public final class a_2 {
    private a_2() {
    }

    /** LazyKt.lazy(mode, initializer). */
    public static <T> Lazy<T> H(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** CollectionsKt.arrayListOf(elements). */
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.listOf(element). */
    public static <T> List<T> J(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Sets a click listener that drops clicks arriving within 300 ms of the last one. */
    public static void N(View view, Function1 listener) {
        view.setOnClickListener(new DebouncedClickListener(listener, 0));
    }
}
