/*
 * After a rewarded ad is dismissed or fails to show, clears activity.rewardedAd and starts a new
 * load, so a shown ad is never kept; unlike InterstitialCallback, a show failure also reloads.
 */
package app.main;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class RewardedCallback extends FullScreenContentCallback {
   public final MainActivity activity;

   public RewardedCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      MainActivity activity = this.activity;
      activity.rewardedAd = null;
      activity.loadRewardedAd();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      MainActivity activity = this.activity;
      activity.rewardedAd = null;
      activity.loadRewardedAd();
   }
}
