/*
 * Loads the banner ad in the held MainActivity once the Mobile Ads SDK reports that initialization
 * is complete; AdsInitializer builds this callback with kind 1 after consent allows ads. Both
 * switch branches run the same steps, so kind changes nothing.
 */
package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zenvalor.reaction.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements OnInitializationCompleteListener {
   public final int kind;
   public final MainActivity activity;

   public ActionCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      int kind = this.kind;
      MainActivity activity = this.activity;
      switch(kind) {
      case 0:
         kind = MainActivity.activeInstances;
         // Throws if the activity passed in was null, before loadBannerAd runs.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.loadBannerAd();
         break;
      default:
         kind = MainActivity.activeInstances;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.loadBannerAd();
      }

   }
}
