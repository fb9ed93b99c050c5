package app.main;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class AdsInitializer {
   public final MainActivity activity;

   public AdsInitializer(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * consentInformation must be set before this runs. If it is null, w7.a_2.V gets the field name
    * and `throw null` raises NullPointerException.
    */
   public final void requestAds() {
      int instances = MainActivity.activeInstances;
      MainActivity activity = this.activity;
      w7.a_2.p(activity, "this$0");
      ConsentInformation consent = activity.consentInformation;
      if (consent != null) {
         Log.d("canRequestAds: ", String.valueOf(consent.canRequestAds()));
         ConsentInformation currentConsent = activity.consentInformation;
         if (currentConsent != null) {
            // When a() is false nothing else happens and ActionCallback is not registered.
            if (currentConsent.canRequestAds()) {
               MobileAds.initialize(activity, new ActionCallback(activity, 1));
            }

         } else {
            w7.a_2.V("consentInformation");
            throw null;
         }
      } else {
         w7.a_2.V("consentInformation");
         throw null;
      }
   }
}
