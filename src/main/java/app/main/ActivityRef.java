/*
 * Holds one MainActivity, set once at construction and never changed.
 */
package app.main;

import com.zenvalor.reaction.ui.main.MainActivity;

public final class ActivityRef {
   public final MainActivity activity;

   public ActivityRef(MainActivity activity) {
      this.activity = activity;
   }
}
