/*
 * Receives the result of a rewarded ad load for a MainActivity: a loaded ad is stored in
 * rewardedAd, and a failure clears that field. It mirrors InterstitialLoadCallback, with mode 0
 * allowing one retry with the low ad unit id and mode 1 ending the chain.
 */
package app.main;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   /**
    * 0 for a load that may still retry, 1 for the retry itself; any value other than 0 takes the
    * no-retry branches.
    */
   public final int mode;
   public final MainActivity activity;

   public RewardedLoadCallback(MainActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch(mode) {
      case 0:
         // first failure: retry the load once
         activity.rewardedAd = null;
         String adUnitId = activity.getString(R.string.rewarded_ad_unit_id_low);
         AdRequest request = new AdRequest.Builder().build();
         // The retry carries mode 1, so if it fails too it goes to the default branch and the
         // chain stops after two attempts.
         RewardedAd.load(activity, adUnitId, request, new RewardedLoadCallback(activity, 1));
         break;
      default:
         activity.rewardedAd = null;
      }

   }

   @Override
   public final void onAdLoaded(RewardedAd loaded) {
      MainActivity activity = this.activity;
      int mode = this.mode;
      // Each branch checks the ad with Intrinsics.checkNotNullParameter under the name
      // "rewardedAd" before storing it.
      switch(mode) {
      // Both outer branches store the ad the same way; mode only tells which load produced it.
      case 0:
         RewardedAd ad = loaded;
         switch(mode) {
         case 0:
            Intrinsics.checkNotNullParameter(ad, "rewardedAd");
            activity.rewardedAd = ad;
            break;
         default:
            Intrinsics.checkNotNullParameter(ad, "rewardedAd");
            activity.rewardedAd = ad;
         }
         break;
      default:
         RewardedAd retriedAd = loaded;
         switch(mode) {
         case 0:
            Intrinsics.checkNotNullParameter(retriedAd, "rewardedAd");
            activity.rewardedAd = retriedAd;
            break;
         default:
            Intrinsics.checkNotNullParameter(retriedAd, "rewardedAd");
            activity.rewardedAd = retriedAd;
         }
      }

   }
}
