/*
 * Receives the result of an interstitial ad load for a MainActivity: a loaded ad replaces
 * interstitialAd, and a failure clears that field and may start one retry.
 */
package app.main;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   /**
    * 0 for a first load that may retry, 1 for the retry started in onAdFailedToLoad with the low
    * ad unit id.
    */
   public final int mode;
   public final MainActivity activity;

   public InterstitialLoadCallback(MainActivity activity, int mode) {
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
         activity.interstitialAd = null;
         String adUnitId = activity.getString(R.string.interstitial_ad_unit_id_low);
         AdRequest request = new AdRequest.Builder().build();
         // Passing mode 1 sends a failure of this retry to the default branch below.
         InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(activity, 1));
         break;
      // Mode 1, the retry, only clears the field, so one failed chain makes at most two load
      // attempts.
      default:
         activity.interstitialAd = null;
      }

   }

   @Override
   public final void onAdLoaded(InterstitialAd loaded) {
      MainActivity activity = this.activity;
      int mode = this.mode;
      // The outcome is the same in every branch: the loaded ad replaces interstitialAd.
      switch(mode) {
      case 0:
         InterstitialAd ad = loaded;
         switch(mode) {
         case 0:
            activity.interstitialAd = ad;
            break;
         default:
            activity.interstitialAd = ad;
         }
         break;
      default:
         InterstitialAd retriedAd = loaded;
         switch(mode) {
         case 0:
            activity.interstitialAd = retriedAd;
            break;
         default:
            activity.interstitialAd = retriedAd;
         }
      }

   }
}
