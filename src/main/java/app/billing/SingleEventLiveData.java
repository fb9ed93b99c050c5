package app.billing;

import androidx.lifecycle.LifecycleOwner;
import android.os.Looper;

import androidx.lifecycle.x_2;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.CallbackWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData extends x_2 {
    public static final int $stable;
    /**
     * This starts false and is set only by setValue. LiveData's postValue also ends in setValue,
     * so posted values are flagged too.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        $stable = 0;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Each observer is registered inside a CallbackWrapper that also holds this LiveData.
        super.observe(owner, new CallbackWrapper(this, 22, observer));
    }

    // Flags the value as pending before dispatching it.
    @Override
    public final void setValue(Object value) {
        this.pending.set(true);
        super.setValue(value);
    }

    /**
     * The names the senders use: each sets the value at once on the main thread and posts it from
     * any other thread.
     */
    @Override
    public final void f(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public final void g(Object value) {
        f(value);
    }

    public final void send(Object value) {
        f(value);
    }

    public final void emit(Object value) {
        f(value);
    }

    public final void fire(Object value) {
        f(value);
    }

    public final void post(Object value) {
        f(value);
    }

    public final void postEvent(Object value) {
        f(value);
    }
}
