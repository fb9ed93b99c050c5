package app.main;

import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.measurement.l3_2;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class RewardedCallback extends l3_2 {
   public final MainActivity activity;

   public RewardedCallback(MainActivity activity) {
      super();
      this.activity = activity;
   }

   /**
    * Completion and error are handled alike: the ad is dropped and a new rewarded load always
    * begins.
    */
   @Override
   public final void c() {
      MainActivity activity = this.activity;
      activity.rewardedAd = null;
      activity.loadRewardedAd();
   }

   @Override
   public final void d(xt0 error) {
      MainActivity activity = this.activity;
      activity.rewardedAd = null;
      activity.loadRewardedAd();
   }
}
