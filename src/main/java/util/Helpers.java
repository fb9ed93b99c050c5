package util;

import android.transition.TransitionManager;
import android.view.ViewGroup;

/** The code's name for kotlin.jvm.internal.Intrinsics, with beginDelayedTransition handed on to TransitionManager. */
public final class Helpers extends checks.Intrinsics {
    private Helpers() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        TransitionManager.beginDelayedTransition(sceneRoot);
    }
}
