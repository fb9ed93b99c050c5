package app.main;

import com.zenvalor.reaction.ui.main.MainActivity;

/**
 * Kind 0 and every other value behave the same: the status is not read and the banner load starts.
 */
public final class ActionCallback implements w5.b_2 {
   public final int kind;
   public final MainActivity activity;

   public ActionCallback(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void a(w5.a_2 status) {
      int kind = this.kind;
      MainActivity activity = this.activity;
      switch(kind) {
      case 0:
         kind = MainActivity.activeInstances;
         w7.a_2.p(activity, "this$0");
         activity.loadBannerAd();
         break;
      default:
         kind = MainActivity.activeInstances;
         w7.a_2.p(activity, "this$0");
         activity.loadBannerAd();
      }

   }
}
