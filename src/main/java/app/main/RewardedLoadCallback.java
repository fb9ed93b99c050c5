package app.main;

import com.google.android.gms.internal.ads.rr;
import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

/**
 * Mode 0 is the first rewarded load and mode 1 the retry started after it fails. Success is
 * handled the same in both modes.
 */
public final class RewardedLoadCallback extends d6.b_2 {
   public final int mode;
   public final MainActivity activity;

   public RewardedLoadCallback(MainActivity activity, int mode) {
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
         activity.rewardedAd = null;
         String adUnitId = activity.getString(R.string.rewarded_ad_unit_id_low);
         r5.d_2 builder = new r5.d_2();
         r5.e_2 request = new r5.e_2(builder);
         // Mode 1 here means a second failure just clears rewardedAd, with no third attempt.
         rr.a(activity, adUnitId, request, new RewardedLoadCallback(activity, 1));
         break;
      default:
         activity.rewardedAd = null;
      }

   }

   @Override
   public final void M(Object loaded) {
      MainActivity activity = this.activity;
      int mode = this.mode;
      // Each branch passes the cast ad to w7.a_2.p under the name "rewardedAd" before storing it.
      // A non-rr value throws ClassCastException.
      switch(mode) {
      case 0:
         rr ad = (rr) loaded;
         switch(mode) {
         case 0:
            w7.a_2.p(ad, "rewardedAd");
            activity.rewardedAd = ad;
            break;
         default:
            w7.a_2.p(ad, "rewardedAd");
            activity.rewardedAd = ad;
         }
         break;
      default:
         rr retriedAd = (rr) loaded;
         switch(mode) {
         case 0:
            w7.a_2.p(retriedAd, "rewardedAd");
            activity.rewardedAd = retriedAd;
            break;
         default:
            w7.a_2.p(retriedAd, "rewardedAd");
            activity.rewardedAd = retriedAd;
         }
      }

   }
}
