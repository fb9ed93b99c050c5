package app.main;

import androidx.lifecycle.x_2;

import app.billing.SingleEventLiveData;
import app.ui.common.BaseViewModel;

/**
 * Every event field is final and never reassigned, so observers can keep one subscription for the
 * whole life of the view model.
 */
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
    * These finals have no initializer. Java requires the constructor to assign each exactly once,
    * or the class does not compile.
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
   /**
    * notifyEvent gets TRUE from the default branch of ActionRunnable.
    */
   public final SingleEventLiveData notifyEvent;
   public final SingleEventLiveData consentEvent;
   /**
    * billingEvent carries the notification permission result set by
    * NotificationPermissionCallback.
    */
   public final SingleEventLiveData billingEvent;
   public final x_2 bannerEvent;
   public final x_2 dialogEvent;

   public MainViewModel() {
      new SingleEventLiveData();
      // The inline field initializers have already run by this point, so every event field is
      // non-null once construction finishes.
      this.startEvent = new SingleEventLiveData();
      this.pauseEvent = new SingleEventLiveData();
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
   }
}
