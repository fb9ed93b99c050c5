/*
 * Holds the event holders that MainActivity and its screens post to and observe, and hands out the
 * settings source and the ad config. Many public fields are only aliases: several names share one
 * SingleEventLiveData, so a value set through any of them reaches the observers of all of them.
 */
package app.main;

import android.app.Application;

import androidx.lifecycle.x_2;

import com.sytedor.zaldalin.R;

import kotlin.jvm.internal.Reflection;

import app.billing.SingleEventLiveData;
import app.prefs.PreferenceSource;
import app.ui.common.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
   public final SingleEventLiveData menuOpenEvent = new SingleEventLiveData();
   public final SingleEventLiveData testStartEvent = new SingleEventLiveData();
   public final SingleEventLiveData resultEvent = new SingleEventLiveData();
   public final SingleEventLiveData settingsEvent = new SingleEventLiveData();
   public final SingleEventLiveData purchaseEvent = new SingleEventLiveData();
   public final SingleEventLiveData languageEvent = new SingleEventLiveData();
   public final SingleEventLiveData shareEvent = new SingleEventLiveData();
   public final SingleEventLiveData reloadEvent = new SingleEventLiveData();
   public final SingleEventLiveData contactEvent = new SingleEventLiveData();
   public final SingleEventLiveData backEvent = new SingleEventLiveData();
   /**
    * The fields below are set in the constructor, which runs after every field initializer in this
    * class.
    */
   public final SingleEventLiveData startEvent;
   public final SingleEventLiveData pauseEvent;
   public final SingleEventLiveData resumeEvent;
   public final SingleEventLiveData finishEvent;
   public final SingleEventLiveData scoreEvent;
   public final SingleEventLiveData timerEvent;
   public final SingleEventLiveData errorEvent;
   public final SingleEventLiveData progressEvent;
   public final SingleEventLiveData stateEvent;
   public final SingleEventLiveData countEvent;
   public final SingleEventLiveData hintEvent;
   public final SingleEventLiveData soundEvent;
   public final x_2 adEvent;
   public final x_2 rewardEvent;
   public final SingleEventLiveData notifyEvent;
   public final SingleEventLiveData consentEvent;
   public final SingleEventLiveData billingEvent;
   public final x_2 bannerEvent;
   public final x_2 dialogEvent;
   /**
    * The names the screens use for the fields above, each the same object as the field whose
    * payload and handler it carries: back (toggleEvent, ActionHandler kind 0), the reload of a
    * test by tag (purchaseEvent, 18), the chosen test (testStartEvent, 12), the dismissed message
    * (notifyEvent), the billing flags and products (soundEvent, stateEvent) and the notification
    * setting (billingEvent).
    */
   public final SingleEventLiveData toggleEvent = this.backEvent;
   /**
    * Field initializers run in textual order, so backEvent, purchaseEvent and testStartEvent are
    * already built here; moving these lines above them would make the aliases null.
    */
   public final SingleEventLiveData exitEvent = this.backEvent;
   public final SingleEventLiveData closeEvent = this.backEvent;
   public final SingleEventLiveData restartEvent = this.purchaseEvent;
   public final SingleEventLiveData selectedTest = this.testStartEvent;
   public final SingleEventLiveData pendingResult;
   public final SingleEventLiveData visibilityEvent;
   public final SingleEventLiveData showAds;
   public final SingleEventLiveData tests;
   public final SingleEventLiveData notificationsEnabled;
   /** Nothing in the tree observes these two ad flags; the billing answer sets them with showAds. */
   public final x_2 showAdsInTests = new x_2();
   public final x_2 showAdsInResults = new x_2();

   public MainViewModel() {
      new SingleEventLiveData();
      this.startEvent = new SingleEventLiveData();
      // pauseEvent shares reloadEvent's object, so posting on either reaches observers of both.
      this.pauseEvent = this.reloadEvent;
      this.resumeEvent = new SingleEventLiveData();
      this.finishEvent = new SingleEventLiveData();
      this.scoreEvent = new SingleEventLiveData();
      this.timerEvent = new SingleEventLiveData();
      this.errorEvent = new SingleEventLiveData();
      this.progressEvent = new SingleEventLiveData();
      this.stateEvent = new SingleEventLiveData();
      this.countEvent = new SingleEventLiveData();
      this.hintEvent = new SingleEventLiveData();
      this.soundEvent = new SingleEventLiveData();
      this.adEvent = new x_2();
      this.rewardEvent = new x_2();
      this.notifyEvent = new SingleEventLiveData();
      this.consentEvent = new SingleEventLiveData();
      this.billingEvent = new SingleEventLiveData();
      this.bannerEvent = new x_2();
      this.dialogEvent = new x_2();
      // These alias assignments must follow the lines that build notifyEvent, soundEvent,
      // stateEvent and billingEvent; placed earlier they would copy null. For example
      // pendingResult and visibilityEvent both end up as the notifyEvent that ActionRunnable sets
      // to true.
      this.pendingResult = this.notifyEvent;
      this.visibilityEvent = this.notifyEvent;
      this.showAds = this.soundEvent;
      this.tests = this.stateEvent;
      this.notificationsEnabled = this.billingEvent;
   }

   public final PreferenceSource preferences() {
      // Returns the settings source from BaseViewModel.getSettings as it is.
      return getSettings();
   }

   /** The ad unit ids of the app's strings. */
   public final AdsConfig adsConfig() {
      // Looks up the Application through Koin by its class on each call and wraps it in a new
      // AdsConfig; nothing is cached.
      return new AdsConfig((Application) getKoin().get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
   }

   /**
    * Reads ad unit ids from the held Application's string resources each time one is asked for.
    */
   public static final class AdsConfig {
      public final Application application;

      public AdsConfig(Application application) {
         this.application = application;
      }

      public final String bannerId() {
         // The main banner id; the fallback in BannerAdLoader uses banner_ad_unit_id_low instead.
         return application.getString(R.string.banner_ad_unit_id);
      }
   }
}
