package app.compat;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/** A platform back callback that invokes the given function. */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Function0 onBackInvoked;

    public BackInvokedAdapter(Function0 onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }
}
