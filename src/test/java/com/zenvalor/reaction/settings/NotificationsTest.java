/*
 * Tests the notifications row and the permission prompt of the first start under Robolectric, with
 * POST_NOTIFICATIONS granted or denied on the application's shadow. The tests that check the
 * prompt set keepPrompt before firstStart(), so the dismissDialogs override leaves the dialog on
 * screen. answer() stands in for the system permission dialog: it finds the pending request and
 * feeds a result intent back to the activity. tapOnScreen sends a touch through the window's root
 * view instead of calling a view's click handler.
 */
package com.zenvalor.reaction.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.zenvalor.reaction.AppDriver;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import ui.dialog.PromptDialog;

/** The notifications row, the first start's notification prompt (API 33+: a runtime permission). */
public class NotificationsTest extends SettingsPage {
    /**
     * The only permission that answer() accepts in a request.
     */
    private static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    /** The prompt tests keep what the first start shows. */
    private boolean keepPrompt;

    /**
     * While keepPrompt is set, skips the inherited dialog clearing, so whatever firstStart() shows
     * stays on screen for the test to click.
     */
    @Override
    protected void dismissDialogs() {
        if (!keepPrompt) super.dismissDialogs();
    }

    @Test
    public void theFirstStartAsksOnceForThePermissionAndStoresTheAnswer() throws Exception {
        // Must be set before firstStart(), since the prompt belongs to that start.
        keepPrompt = true;
        firstStart();
        assertTrue(AppDriver.dialog() instanceof PromptDialog);
        // The flag is stored as soon as the prompt shows, before any answer, and later starts then
        // show no prompt.
        assertTrue(prefs().getBoolean("notification_permission", false));
        click("tvAllow");
        // Allow closes the prompt and leaves a system request pending, which answer(true)
        // resolves.
        assertNull(AppDriver.dialog());
        answer(true);
        assertTrue(prefs().getBoolean("notif_status", false));

        laterStart();
        assertNull("asked once", AppDriver.dialog());
    }

    @Test
    public void notNowClosesThePromptWithoutAsking() throws Exception {
        keepPrompt = true;
        firstStart();
        click("tvCancel");
        assertNull(AppDriver.dialog());
        // contains() rather than getBoolean(), so a stored false would fail the test too.
        assertNull(shadowOf(current).getLastRequestedPermission());
        assertFalse(prefs().contains("notif_status"));
    }

    @Test
    public void withThePermissionTheRowSwitchesNotificationsOnAndOff() throws Exception {
        // Granted before the start, so the row switches directly and makes no request.
        shadowOf(AppDriver.app()).grantPermissions(PERMISSION);
        firstStart();
        openSettings();
        click("llNotif");
        assertTrue(prefs().getBoolean("notif_status", false));
        assertTrue(checked("cbNotifications"));
        // A real touch at the box's centre, dispatched from the root, reaches whichever view
        // handles that spot; the row turns the setting back off.
        tapOnScreen(view("cbNotifications")); // a tap on the box is the row's
        assertFalse(prefs().getBoolean("notif_status", true));
        assertFalse(checked("cbNotifications"));
    }

    @Test
    public void withoutThePermissionTheRowAsksForItOrOpensTheAppsSystemSettings() throws Exception {
        firstStart();
        openSettings();
        click("llNotif");
        // The first click requests the permission; a refusal leaves the setting off and the box
        // unchecked.
        answer(false);
        assertFalse(prefs().getBoolean("notif_status", true));
        assertFalse(checked("cbNotifications"));
        click("llNotif");
        answer(true);
        assertTrue(prefs().getBoolean("notif_status", false));
        assertTrue(checked("cbNotifications"));

        // refused before: the system shows no dialog any more, the app's settings page opens
        shadowOf(AppDriver.app()).denyPermissions(PERMISSION);
        prefs().edit().putBoolean("notif_status", false).apply();
        // With the rationale flag set on the package manager's shadow, the next click opens
        // settings instead of requesting.
        shadowOf(current.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, true);
        // Captured before the click, so the identity check after it proves that no new request was
        // made.
        ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
        click("llNotif");
        Intent details = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The details page is addressed by a package: URI built from the app's package name.
        assertEquals(Uri.fromParts("package", current.getPackageName(), null), details.getData());
        assertTrue(asked == shadowOf(current).getLastRequestedPermission());
    }

    /** A finger down and up at the view's place on the screen (the window dispatches it). */
    private void tapOnScreen(View v) {
        // Fills at[0] and at[1] with the window position; adding half the size gives the centre,
        // e.g. (40,200) with size 100x48 gives (90,224).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share down time t, and their event time is t+10.
            MotionEvent event = MotionEvent.obtain(t, t + 10, action, x, y, 0);
            v.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Lets the posted click handling run.
        idle(400);
    }

    /** The user's answer in the system's permission dialog to the activity's last request. */
    private void answer(boolean granted) {
        // Fails unless the last request asked for exactly this one permission.
        assertArrayEquals(new String[]{PERMISSION}, shadowOf(current).getLastRequestedPermission().requestedPermissions);
        // The request shows up as an activity started for a result; its intent routes the answer
        // back to it.
        Intent dialog = shadowOf(current).getNextStartedActivityForResult().intent;
        // Granted before the result arrives, so a permission check made while the result is
        // handled agrees with it.
        if (granted) shadowOf(AppDriver.app()).grantPermissions(PERMISSION);
        // Names and results go in parallel arrays, in the same order.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{PERMISSION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Delivered as if the system dialog returned RESULT_OK.
        shadowOf(current).receiveResult(dialog, Activity.RESULT_OK, answer);
        idle(100);
    }
}
