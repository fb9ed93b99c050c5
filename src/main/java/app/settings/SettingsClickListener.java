/*
 * Handles every click on the settings screen, plus one Boolean callback, and picks its behaviour
 * from an integer action code fixed at construction. SettingsFragment creates one instance per
 * control with codes 0 to 13, and one instance with code 14 for billingEvent. The entry point c
 * sends codes 0 to 13 to handleClick with the argument cast to View, and any other code to
 * setNotificationsEnabled with the argument cast to Boolean. handleClick either edits
 * PreferencesModel values through the fragment's SettingsViewModel and refreshes its views, or
 * hands an ActionType or FragmentType to an event on the shared MainViewModel. Codes 0, 1, 3, 4
 * and 14 can read the fragment's binding through checkNotNull, so they need it to be non-null.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.SettingsBinding;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;

import ce.l_2;

import com.zenvalor.reaction.models.ActionType;
import com.zenvalor.reaction.models.FragmentType;

import de.g_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;


/**
 * Holds only the action code and the fragment, both final, so an instance's branch never changes
 * after construction.
 */
public final class SettingsClickListener extends g_2 implements l_2 {
    /**
     * Selects the branch: 0 and 1 step the rounds count, 2 switches theme, 3 handles
     * notifications, 4 toggles the countdown box, and 5 to 13 raise events; in c, any other value
     * is treated as a Boolean result.
     */
    public final int action;
    /**
     * The fragment whose view models, preferences and binding every branch works on.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = settingsFragment;
    }

    /**
     * Runs the action for one click; the view argument is never read, so the outcome depends only
     * on the code and the stored settings. Each branch returns right after its work, and the
     * default branch covers code 13 and any unlisted code.
     */
    public final void handleClick(View view) {
        // Value handed to timerEvent's f by the two rounds branches.
        Long eventValue = 10L;
        // Shared by two branches: in case 2 it becomes the new theme id, and in case 3 it records
        // whether shouldShowRequestPermissionRationale returned true (1) or not (0).
        int result = 0;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Each rounds step posts timerEvent with 10 (a 10 ms vibration) before it changes the stored count.
                settingsFragment.getSharedViewModel().timerEvent.f(eventValue);
                SettingsViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
                // Lower bound: the count only drops while it is above 2, so 3 becomes 2 and a
                // click at 2 leaves it at 2, though the event and the text refresh still happen.
                if (((PreferencesModel) settingsViewModel.getSettings()).getTasksNumberLarge() > 2) {
                    PreferenceSource preferenceSource = settingsViewModel.getSettings();
                    ((PreferencesModel) preferenceSource).putInt("tasks_number_large", ((PreferencesModel) settingsViewModel.getSettings()).getTasksNumberLarge() - 1);
                }
                // Reloads tvRounds from the stored value, so the label shows the clamped number
                // even when nothing was written.
                settingsFragment.updateRoundsText();
                return;
            case 1:
                settingsFragment.getSharedViewModel().timerEvent.f(eventValue);
                SettingsViewModel settingsViewModel2 = settingsFragment.getSettingsViewModel();
                // Upper bound: the count only rises while it is below 20, so 19 becomes 20 and
                // further clicks at 20 change nothing.
                if (((PreferencesModel) settingsViewModel2.getSettings()).getTasksNumberLarge() < 20) {
                    PreferenceSource preferenceSource2 = settingsViewModel2.getSettings();
                    ((PreferencesModel) preferenceSource2).putInt("tasks_number_large", ((PreferencesModel) settingsViewModel2.getSettings()).getTasksNumberLarge() + 1);
                }
                settingsFragment.updateRoundsText();
                return;
            case 2:
                int defaultValue = SettingsFragment.DEFAULT_VALUE;
                SettingsViewModel settingsViewModel3;
                // Theme id 0 becomes 1 and every other stored id becomes 0, so repeated clicks
                // alternate 0, 1, 0; a stored 2 would also turn into 0.
                if (((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).getThemeId() == 0) {
                    settingsViewModel3 = settingsFragment.getSettingsViewModel();
                    result = 1;
                } else {
                    settingsViewModel3 = settingsFragment.getSettingsViewModel();
                }
                ((PreferencesModel) settingsViewModel3.getSettings()).putInt("theme_id", result);
                // RELOAD is raised only after theme_id is written, so the stored value is already
                // updated when the event goes out.
                settingsFragment.getSharedViewModel().languageEvent.f(ActionType.RELOAD);
                return;
            case 3:
                int sdkInt = Build.VERSION.SDK_INT;
                // Android 13+ with the notification permission not granted and notifications turned off
                if (sdkInt >= 33 && settingsFragment.u() != null
                        && ContextCompat.checkSelfPermission(settingsFragment.Z(), "android.permission.POST_NOTIFICATIONS") != 0
                        && !((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).getNotifStatus()) {
                    FragmentActivity host = settingsFragment.getActivity();
                    if (host != null) {
                        // The two strings given to TextUtils.equals are identical, so this test
                        // reduces to BuildCompat.isAtLeastT() together with sdkInt being at least
                        // 23.
                        if ((BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) && sdkInt >= 23) {
                            result = ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.POST_NOTIFICATIONS") ? 1 : 0;
                        }
                    }
                    // result stays 0 when there is no host or the check below reports false. Then
                    // hintEvent is posted (MainActivity asks for the permission) and no screen opens.
                    if (result == 0) {
                        settingsFragment.getSharedViewModel().hintEvent.f(Boolean.TRUE);
                    } else {
                        // Opens the system app details page for this package, where the
                        // notification permission can be changed; FLAG_ACTIVITY_NEW_TASK lets it
                        // start as its own task.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Context context = settingsFragment.s();
                        // If s() returns null, the package part of the URI is null.
                        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                        FragmentActivity attachedHost = settingsFragment.getActivity();
                        // The activity is fetched a second time here; if the fragment has lost it
                        // since the first read, this throws IllegalStateException instead of
                        // starting the screen.
                        if (attachedHost == null) {
                            throw new IllegalStateException("Fragment " + settingsFragment + " not attached to Activity");
                        }
                        ContextCompat.startActivity(attachedHost, intent, null);
                    }
                } else {
                    // Reached below Android 13, when u() is null, when the permission is already
                    // granted, or when notifications are already on; the click simply flips
                    // notif_status, so stored true becomes false and false becomes true.
                    SettingsFragment.setNotificationsEnabled(settingsFragment, !((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).getNotifStatus());
                }
                return;
            case 4:
                // Only the checkbox is toggled here; CheckBox.toggle goes through setChecked, so
                // the change listener that setUpViews puts on cbCountdown handles whatever
                // follows.
                SettingsBinding settingsBinding = (SettingsBinding) settingsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding);
                settingsBinding.cbCountdown.toggle();
                return;
            case 5:
                // Codes 5 to 9 pass Boolean.TRUE to backEvent or an ActionType to languageEvent,
                // and none of them touch preferences.
                settingsFragment.getSharedViewModel().backEvent.f(Boolean.TRUE);
                return;
            case 6:
                settingsFragment.getSharedViewModel().languageEvent.f(ActionType.SHARE_APP);
                return;
            case 7:
                settingsFragment.getSharedViewModel().languageEvent.f(ActionType.INSTAGRAM);
                return;
            case 8:
                settingsFragment.getSharedViewModel().languageEvent.f(ActionType.LAUNCH_MARKET);
                return;
            case 9:
                settingsFragment.getSharedViewModel().languageEvent.f(ActionType.CONTACT_US);
                return;
            case 10:
                // Codes 10 to 12 and the default each pass their own FragmentType to
                // settingsEvent.
                settingsFragment.getSharedViewModel().settingsEvent.f(FragmentType.PURCHASES);
                return;
            case 11:
                settingsFragment.getSharedViewModel().settingsEvent.f(FragmentType.PRIVACY);
                return;
            case 12:
                settingsFragment.getSharedViewModel().settingsEvent.f(FragmentType.TERMS);
                return;
            // Reached by code 13 (llLanguage) and by any unlisted code.
            default:
                settingsFragment.getSharedViewModel().settingsEvent.f(FragmentType.LANGUAGE);
                return;
        }
    }

    /**
     * Entry point for both the click handlers and the billingEvent observer. Codes 0 to 13 cast
     * the argument to View and delegate, so a non-null argument that is not a View throws
     * ClassCastException.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return k_2.a;
            case 1:
                handleClick((View) obj);
                return k_2.a;
            case 2:
                handleClick((View) obj);
                return k_2.a;
            case 3:
                handleClick((View) obj);
                return k_2.a;
            case 4:
                handleClick((View) obj);
                return k_2.a;
            case 5:
                handleClick((View) obj);
                return k_2.a;
            case 6:
                handleClick((View) obj);
                return k_2.a;
            case 7:
                handleClick((View) obj);
                return k_2.a;
            case 8:
                handleClick((View) obj);
                return k_2.a;
            case 9:
                handleClick((View) obj);
                return k_2.a;
            case 10:
                handleClick((View) obj);
                return k_2.a;
            case 11:
                handleClick((View) obj);
                return k_2.a;
            case 12:
                handleClick((View) obj);
                return k_2.a;
            case 13:
                handleClick((View) obj);
                return k_2.a;
            default:
                // Code 14, and any other unlisted code, expects a Boolean: null fails
                // checkNotNullExpressionValue, and a real value is stored as notif_status and
                // mirrored on cbNotifications.
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isGranted, "it");
                SettingsFragment.setNotificationsEnabled(this.fragment, isGranted.booleanValue());
                return k_2.a;
        }
    }
}
