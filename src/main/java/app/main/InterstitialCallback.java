package app.main;

import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.measurement.l3_2;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import app.prefs.ResultsPrefs;
import app.reaction.game3.TaskRunner;

public final class InterstitialCallback extends l3_2 {
   public final MainActivity activity;

   public InterstitialCallback(MainActivity activity, TestType type, boolean flag) {
      super();
      this.activity = activity;
   }

   @Override
   public final void c() {
      MainActivity activity = this.activity;
      // Cleared before the next load starts, so the field holds nothing while the replacement
      // loads.
      activity.interstitialAd = null;
      activity.runOnUiThread(new TaskRunner(5, activity));
      activity.loadInterstitialAd();
   }

   @Override
   public final void d(xt0 error) {
      // On error the ad is only cleared. Unlike c(), no new load is started here.
      this.activity.interstitialAd = null;
   }

   @Override
   public final void e() {
      MainActivity activity = this.activity;
      // position_of_ad records the results-shown count at the moment this ad appeared.
      activity.getViewModel().getStats().putLong2("position_of_ad", activity.getViewModel().getStats().getNumberOfResultsShown());
      ResultsPrefs stats = activity.getViewModel().getStats();
      // A missing key counts as 0, and each call adds one, so 4 becomes 5.
      stats.putLong2("number_of_ads_shown", stats.prefs.getLong("number_of_ads_shown", 0L) + 1L);
   }
}
