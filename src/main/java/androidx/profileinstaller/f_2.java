/*
 * Adapts a Runnable to a Choreographer frame callback, running it on the frame and ignoring the
 * frame time.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class f_2 implements Choreographer.FrameCallback {
    public final Runnable A;

    public f_2(Runnable task) {
        this.A = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.A.run();
    }
}
