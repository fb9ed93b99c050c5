package app.model2;

import com.google.android.gms.internal.ads.xt0;

/**
 * Single abstract method, so callers may pass a lambda here.
 */
public interface ResultCallback {
    void onResult(xt0 error);
}
