package app.main;

import com.google.android.ump.ConsentInformation;
import com.zenvalor.reaction.ui.main.MainActivity;

/**
 * Keeps the MainActivity given at construction; the field is never reassigned. Once the consent
 * information is updated, ads are requested if consent allows it (AdsInitializer).
 */
public final class ActivityHolder implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConsentInfoUpdateSuccess() {
      new AdsInitializer(this.activity).requestAds();
   }
}
