/*
 * Static helpers in groups: click, touch and long-press listeners, Kotlin lazy values, running a
 * block on a fragment's UI thread, list builders, and direct calls into view-binding and Material
 * helpers. In each group one method does the work and every other name calls it unchanged, so
 * editing that method changes all its aliases.
 */
package app.sidesheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.resources.MaterialResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.billing.DebouncedClickListener;
import app.billing.DebouncedTouchListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's view, fragment and list helpers, which the code calls under many names. Each kind is
 * written once; the other names hand on to it in one line.
 */
public class ViewExtensions {
    /**
     * Protected so that subclasses such as ViewUtils can exist; the class holds no state.
     */
    protected ViewExtensions() {
    }

    // ---- clicks: a click listener that drops clicks within 300 ms of the last one ----

    public static void setOnClick(View view, Function1 listener) {
        // Mode 0 gives the filtering listener; setOnRepeatClick passes 1. A view keeps one click
        // listener, so this replaces any set earlier, through any alias.
        view.setOnClickListener(new DebouncedClickListener(listener, 0));
    }

    /**
     * This and the following names only forward to setOnClick.
     */
    public static void setClickListener(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setClickAction(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setOnClickHandler(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setOnViewClick(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setSafeClickListener(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setDebouncedClickListener(View view, Function1 listener) { setOnClick(view, listener); }

    public static void setClickHandler(View view, Function1 listener) { setOnClick(view, listener); }

    public static void onClick(View view, Function1 listener) { setOnClick(view, listener); }

    public static void bindModule(View view, Function1 listener) { setOnClick(view, listener); }

    /** Every click passes (the settings round counter can be tapped quickly). */
    public static void setOnRepeatClick(View view, Function1 listener) {
        view.setOnClickListener(new DebouncedClickListener(listener, 1));
    }

    // ---- taps in the tests: the touch itself counts, at most one per 600 ms ----

    public static void setOnTap(View view, Function1 listener) {
        // A touch listener is separate from the click listener, so setting one leaves the other in
        // place.
        view.setOnTouchListener(new DebouncedTouchListener(listener));
    }

    /**
     * These names only forward to setOnTap.
     */
    public static void setOnTouchClick(View view, Function1 listener) { setOnTap(view, listener); }

    public static void setOnViewPress(View view, Function1 listener) { setOnTap(view, listener); }

    public static void setSideClickListener(View view, Function1 listener) { setOnTap(view, listener); }

    public static void setHandClickAction(View view, Function1 listener) { setOnTap(view, listener); }

    /** A long press (the reverse timer's answer). */
    public static void setOnLongClick(View view, Function1 listener) {
        // Returning true consumes the long press, so the view does not also run its click listener
        // after it.
        view.setOnLongClickListener(v -> {
            listener.invoke(v);
            return true;
        });
    }

    // ---- lazy values (kotlin.LazyKt.lazy) ----

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // With NONE, as TestListFragment uses, the value is computed on first read with no
        // locking, so it must be read from one thread; SYNCHRONIZED locks instead.
        return LazyKt.lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) { return lazy(mode, initializer); }

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) { return lazy(mode, initializer); }

    public static Lazy lazyWith(LazyThreadSafetyMode mode, Function0 initializer) { return lazy(mode, initializer); }

    // ---- run a block on a fragment only while it is added and has its view ----

    public static void runOnFragment(Fragment fragment, Function0 block) {
        // This first check runs on the calling thread: with no activity, a detached fragment or no
        // view, the block is dropped, not queued for later.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        // runOnUiThread runs at once when already on the UI thread and posts otherwise; the check
        // is repeated inside because a posted block may run after the view is gone.
        activity.runOnUiThread(() -> {
            if (fragment.isAdded() && fragment.getView() != null) {
                block.invoke();
            }
        });
    }

    /**
     * All names from here to withActivity only forward to runOnFragment.
     */
    public static void runIfAdded(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void showSideSheet(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void showDialog(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void observe(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void observeEvent(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void post(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void postAction(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void execute(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runAction(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runInFragment(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runWith(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runWithFragment(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runOnReady(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runWhenReady(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void runOnOwner(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void withFragment(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    public static void withActivity(Fragment fragment, Function0 block) { runOnFragment(fragment, block); }

    // ---- lists (kotlin.collections helpers) ----

    public static ArrayList arrayListOf(Object... elements) {
        // Copies into a new mutable list, so later changes to it never reach the array.
        // toArrayList and asList pass their Object[] as the varargs array itself, so its elements
        // are copied rather than the array becoming one element.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList toArrayList(Object[] elements) { return arrayListOf(elements); }

    public static ArrayList asList(Object[] elements) { return arrayListOf(elements); }

    public static List mutableListOf(Object... elements) { return arrayListOf(elements); }

    public static List listOf(Object... elements) {
        // No elements give the shared immutable empty list; otherwise Arrays.asList, which is
        // fixed-size and backed by the array: set works, add throws UnsupportedOperationException,
        // and array changes show in the list.
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static List toList(Object[] elements) { return listOf(elements); }

    /** An empty list, a one-element list or the list itself. */
    public static List optimizeReadOnlyList(List list) {
        // Sizes 0 and 1 give immutable lists (for [7], a singleton holding 7); from size 2 the
        // same list object comes back, so it stays mutable and shared with the caller.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static int lastIndex(List list) {
        // An empty list gives -1; a list of three gives 2.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- library helpers merged into this class ----

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static String boundsErrorMessage(Object from, Object until) {
        // For from 5 and until 5 this gives "Random range is empty: [5, 5).".
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
