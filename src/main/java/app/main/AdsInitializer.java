/*
 * Starts the Mobile Ads SDK for a MainActivity only when its consent information says ads may be
 * requested; ActivityHolder calls requestAds once the consent info update succeeds.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.zenvalor.reaction.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdsInitializer {
   public final MainActivity activity;

   public AdsInitializer(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * consentInformation must be set before this runs. If it is null,
    * Intrinsics.throwUninitializedPropertyAccessException names the field.
    */
   public final void requestAds() {
      int instances = MainActivity.activeInstances;
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ConsentInformation consent = activity.consentInformation;
      if (consent != null) {
         // Logs the consent answer, then reads the field again and repeats the null check before
         // deciding.
         Log.d("canRequestAds: ", String.valueOf(consent.canRequestAds()));
         ConsentInformation currentConsent = activity.consentInformation;
         if (currentConsent != null) {
            // When ads are not allowed nothing happens; when they are, ActionCallback loads the
            // banner after initialization completes.
            if (currentConsent.canRequestAds()) {
               MobileAds.initialize(activity, new ActionCallback(activity, 1));
            }

         } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
         throw null;
      }
   }
}
