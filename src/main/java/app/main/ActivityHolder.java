package app.main;

import com.zenvalor.reaction.ui.main.MainActivity;

/**
 * Keeps the MainActivity given at construction; the field is never reassigned.
 */
public final class ActivityHolder {
   public final MainActivity activity;

   public ActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
