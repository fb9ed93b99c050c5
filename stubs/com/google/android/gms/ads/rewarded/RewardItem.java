// Stand-in for Google Mobile Ads' RewardItem (not served): no member is read.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
