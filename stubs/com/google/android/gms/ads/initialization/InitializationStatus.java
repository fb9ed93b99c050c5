// Stand-in for Google Mobile Ads' InitializationStatus (not served): no member is read.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
