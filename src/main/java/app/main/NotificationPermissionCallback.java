/*
 * Records the answer to the notification permission request: saves it as "notif_status" in
 * settings, then posts it on billingEvent, which the view model also exposes as
 * notificationsEnabled.
 */
package app.main;

import androidx.activity.result.ActivityResultCallback;

import app.prefs.PreferencesModel;
import com.zenvalor.reaction.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
   public final MainActivity activity;

   public NotificationPermissionCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Boolean result) {
      // Unboxing throws NullPointerException if the result is null.
      boolean granted = (Boolean) result;
      int instances = MainActivity.activeInstances;
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ((PreferencesModel) activity.getViewModel().getSettings()).putBoolean3("notif_status", granted);
      activity.getViewModel().billingEvent.setValue(granted);
   }
}
