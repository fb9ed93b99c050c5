package com.zenvalor.reaction;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.snackbar.Snackbar;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.db.AppDatabase;
import com.zenvalor.reaction.ui.main.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.common.ClickableListAdapter;

/**
 * Base of the job tests: starts the app from its launcher as a user does and drives its screens.
 * Each test runs in a fresh Application (Robolectric), so a test starts on a new install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The activity on screen (the last one the app started). */
    protected Activity current;

    @After
    public void tearDownApp() {
        BillingClient.Store.clear();
        if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A first start: the launcher's first-run dialog is accepted, the splash runs, the onboarding is
     * paged through and closed; ends on MainActivity with the test list.
     */
    protected MainActivity firstStart() throws Exception {
        current = AppDriver.launch().get();
        idle(300);
        AlertDialog dialog = (AlertDialog) AppDriver.dialog();
        assertNotNull("first-run dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(3000);
        if (!(current instanceof MainActivity)) {
            click("llNext");
            click("llNext");
            click("ivClose");
            follow(1000);
        }
        dismissDialogs();
        return (MainActivity) current;
    }

    /** A later start of the same install: the launcher goes straight through to the test list. */
    protected MainActivity laterStart() throws Exception {
        if (current != null) current.finish();
        current = AppDriver.launch().get();
        follow(3000);
        dismissDialogs();
        return (MainActivity) current;
    }

    /** Follows the activities the app starts, idling {@code ms} on each, until none is started. */
    protected Activity follow(long ms) throws Exception {
        idle(ms);
        for (Activity next = AppDriver.next(current); next != null; next = AppDriver.next(current)) {
            current = next;
            idle(ms);
        }
        return current;
    }

    /** Closes a prompt the app shows over the list on its first start (notification permission). */
    protected void dismissDialogs() {
        android.app.Dialog d;
        while ((d = AppDriver.dialog()) != null) {
            d.dismiss();
            idle(50);
        }
    }

    protected static void idle(long ms) {
        AppDriver.idle(Duration.ofMillis(ms));
    }

    protected int id(String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The view with that id name on screen (dialogs first). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String name) {
        android.app.Dialog d = AppDriver.dialog();
        View v = d != null ? d.findViewById(id(name)) : null;
        if (v == null) v = current.findViewById(id(name));
        if (v == null) throw new IllegalArgumentException("no view " + name + " on " + current);
        return (T) v;
    }

    protected String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /** The text of the message bar MainActivity shows (the penalty message). */
    protected String message() {
        Snackbar bar = ((MainActivity) current).snackbar;
        assertTrue("a message shows", bar != null && bar.isShownOrQueued());
        return ((TextView) bar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Clicks the view, then lets the app run a little. */
    protected void click(String name) {
        click(view(name));
    }

    protected static void click(View v) {
        v.performClick();
        idle(400);
    }

    /** A finger down and up on the view's centre (for views that listen to touches). */
    protected static void touch(View v) {
        touchAt(v, v.getWidth() / 2f, v.getHeight() / 2f);
        idle(650);
    }

    /** A finger down and up at a point of the view. */
    protected static void touchAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The test list on the menu's first page, as the list adapter holds it. */
    protected RecyclerView testList() {
        return view("rvTests");
    }

    @SuppressWarnings("unchecked")
    protected List<TestModel> rows() {
        return ((ClickableListAdapter) testList().getAdapter()).items;
    }

    /** Taps the list row of that test (scrolling it into view first). */
    protected void openFromList(TestType type) {
        RecyclerView rv = testList();
        List<TestModel> rows = rows();
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getType() == type) position = i;
        }
        if (position < 0) throw new IllegalArgumentException(type + " not in the list");
        rv.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row of " + type, holder);
        click(holder.itemView);
    }

    /** The fragment on top of MainActivity's container. */
    protected Fragment topFragment() {
        List<Fragment> fragments = ((MainActivity) current).getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The app's main preferences ("AppName"). */
    protected SharedPreferences prefs() {
        return AppDriver.app().getSharedPreferences("AppName", 0);
    }

    /** The times saved for a test in the app's database, oldest first (waits for the background insert). */
    protected List<Long> savedTimes(TestType type) {
        List<Long> times = new ArrayList<>();
        for (int tries = 0; tries < 50; tries++) {
            times.clear();
            AppDatabase db = KoinJavaComponent.get(AppDatabase.class);
            try (Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("select time from TimeModel where test = ? order by id", new Object[]{type.name()})) {
                while (c.moveToNext()) times.add(c.getLong(0));
            }
            if (!times.isEmpty()) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        return times;
    }
}
