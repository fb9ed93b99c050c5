package app.main;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import app.prefs.ResultsPrefs;
import app.reaction.game3.TaskRunner;

public final class InterstitialCallback extends FullScreenContentCallback {
   public final MainActivity activity;
   public final TestType type;
   public final boolean flag;

   public InterstitialCallback(MainActivity activity, TestType type, boolean flag) {
      super();
      this.activity = activity;
      this.type = type;
      this.flag = flag;
   }

   /**
    * After the ad, carries on as showAdThenOpen does without an ad: reopens the test or goes back.
    */
   @Override
   public final void onAdDismissedFullScreenContent() {
      MainActivity activity = this.activity;
      // Cleared before the next load starts, so the field holds nothing while the replacement
      // loads.
      activity.interstitialAd = null;
      activity.runOnUiThread(new TaskRunner(5, activity));
      activity.loadInterstitialAd();
      activity.showAdThenOpen(this.type, this.flag);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      // On error the ad is only cleared. Unlike onAdDismissedFullScreenContent(), no new load is
      // started here.
      this.activity.interstitialAd = null;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      MainActivity activity = this.activity;
      // position_of_ad records the results-shown count at the moment this ad appeared.
      activity.getViewModel().getStats().putLong2("position_of_ad", activity.getViewModel().getStats().getNumberOfResultsShown());
      ResultsPrefs stats = activity.getViewModel().getStats();
      // A missing key counts as 0, and each call adds one, so 4 becomes 5.
      stats.putLong2("number_of_ads_shown", stats.prefs.getLong("number_of_ads_shown", 0L) + 1L);
   }
}
