package com.sytedor.zaldalin;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The first-run dialog of the launcher: the user accepts the terms before the app starts.
 * Agree records the first start and goes on (SplashActivity.RunAndExit); disagree closes the
 * launcher, so the dialog shows again on the next start. It contacts no server.
 */
public class CustomServerDialog {
    private final Activity activity;
    private final SplashActivity listener;

    public CustomServerDialog(Activity activity, SplashActivity listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.first_run_title)
                .setMessage(R.string.first_run_text)
                .setCancelable(false)
                .setPositiveButton(R.string.first_run_agree, (dialog, which) -> listener.RunAndExit())
                .setNegativeButton(R.string.first_run_disagree, (dialog, which) -> activity.finish())
                .show();
    }
}
