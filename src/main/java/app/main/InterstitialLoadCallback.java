package app.main;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

/**
 * Mode 0 is the first load and mode 1 the single retry. Both store a loaded ad in interstitialAd.
 */
public final class InterstitialLoadCallback extends d6.b_2 {
   public final int mode;
   public final MainActivity activity;

   public InterstitialLoadCallback(MainActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void L(r5.j_2 error) {
      int mode = this.mode;
      MainActivity activity = this.activity;
      switch(mode) {
      case 0:
         // first failure: retry the load once
         activity.interstitialAd = null;
         String adUnitId = activity.getString(R.string.interstitial_ad_unit_id_low);
         r5.d_2 builder = new r5.d_2();
         r5.e_2 request = new r5.e_2(builder);
         // The retry uses mode 1, so a second failure only clears the field. That caps attempts at
         // two per load.
         d6.a_2.a(activity, adUnitId, request, new InterstitialLoadCallback(activity, 1));
         break;
      default:
         activity.interstitialAd = null;
      }

   }

   @Override
   public final void M(Object loaded) {
      MainActivity activity = this.activity;
      int mode = this.mode;
      // The outcome is the same in every branch: the cast ad replaces interstitialAd. A value of
      // another type throws ClassCastException.
      switch(mode) {
      case 0:
         d6.a_2 ad = (d6.a_2) loaded;
         switch(mode) {
         case 0:
            activity.interstitialAd = ad;
            break;
         default:
            activity.interstitialAd = ad;
         }
         break;
      default:
         d6.a_2 retriedAd = (d6.a_2) loaded;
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
