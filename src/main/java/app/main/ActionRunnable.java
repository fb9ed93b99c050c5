/*
 * Wraps one MainActivity action chosen by an index: 0 passes the notification permission name to
 * permissionLauncher, 1 to 3 open the purchases fragment, and any other index sets notifyEvent to
 * true. g() runs that action and returns ud.k_2.a. The one-argument constructor gives index -1 for
 * the back-stack listener, whose callback does nothing.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import app.billing.SingleEventLiveData;
import com.zenvalor.reaction.models.FragmentType;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class ActionRunnable extends de.g_2 implements ce.a_2, FragmentManager.OnBackStackChangedListener {
   public final int index;
   public final MainActivity activity;

   public ActionRunnable(MainActivity activity, int index) {
      super(0);
      this.index = index;
      this.activity = activity;
   }

   /**
    * The back-stack listener MainActivity.setup registers. Nothing in the code says what a
    * back-stack change does beyond keeping this registration, so it runs no action.
    */
   public ActionRunnable(MainActivity activity) {
      this(activity, -1);
   }

   @Override
   public final void onBackStackChanged() {
   }

   public final void runAction() {
      switch(this.index) {
      case 0:
         this.activity.permissionLauncher.u0("android.permission.POST_NOTIFICATIONS");
         break;
      case 1:
         MainActivity.showFragment(this.activity, FragmentType.PURCHASES);
         break;
      case 2:
         MainActivity.showFragment(this.activity, FragmentType.PURCHASES);
         break;
      case 3:
         MainActivity.showFragment(this.activity, FragmentType.PURCHASES);
         break;
      // Covers -1 and any index above 3; notifyEvent is the same object as the view model's
      // pendingResult and visibilityEvent, so their observers get the value too.
      default:
         MainActivity activity = this.activity;
         SingleEventLiveData event = activity.getViewModel().notifyEvent;
         Boolean value = Boolean.TRUE;
         event.setValue(value);
         break;
      }

   }

   @Override
   public final Object g() {
      int index = this.index;
      kotlin.Unit unit = ud.k_2.a;
      // Each case calls runAction, which does its own switch on index.
      switch(index) {
      case 0:
         this.runAction();
         break;
      case 1:
         this.runAction();
         break;
      case 2:
         this.runAction();
         break;
      case 3:
         this.runAction();
         break;
      default:
         this.runAction();
      }

      return unit;
   }
}
