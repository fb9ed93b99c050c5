/*
 * Single-method callback that receives a Google Mobile Ads AdError.
 */
package app.model2;

import com.google.android.gms.ads.AdError;

public interface ResultCallback {
    void onResult(AdError error);
}
