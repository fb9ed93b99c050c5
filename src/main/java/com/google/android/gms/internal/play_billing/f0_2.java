package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Static helpers the build merged under this name: n opens the app's store page, o is the capacity
 * of a hash map for a given number of entries.
 */
public final class f0_2 {
    private f0_2() {
    }

    /** Opens the store app on this app's page, or the store's web page when no store app is there. */
    public static void n(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static int o(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
