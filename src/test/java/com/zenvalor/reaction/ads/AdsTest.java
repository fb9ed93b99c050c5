package com.zenvalor.reaction.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.zenvalor.reaction.AppTest;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import app.game2.TestFragment;
import app.levels.SubscriptionLevelFragment;
import app.prefs.ResultsPrefs;
import game.color.ColorGameFragment;

/** Shared steps of the ads and billing tests: plays CHANGE_COLOR to its results, reads the stores. */
abstract class AdsTest extends AppTest {
    static final String ALL_LEVELS = "com.zenvalor.reaction.alllevels";

    protected MainActivity main() {
        return (MainActivity) current;
    }

    /** The secure store the ad counters and purchase flags live in (ResultsPrefs). */
    protected ResultsPrefs stats() {
        return main().getViewModel().getStats();
    }

    protected long stat(String key) {
        return stats().prefs.getLong(key, 0L);
    }

    /** From a first start: one round per test, CHANGE_COLOR opened from the list. */
    protected void openChangeColor() throws Exception {
        firstStart();
        prefs().edit().putInt("tasks_number_large", 1).apply();
        openFromList(TestType.CHANGE_COLOR);
    }

    /** Plays the CHANGE_COLOR screen on top (a tap 250 ms after each colour) to its results. */
    protected TestFragment play() {
        assertTrue("CHANGE_COLOR on top, not " + topFragment(), topFragment() instanceof ColorGameFragment);
        click("tvStart");
        while (topFragment() instanceof ColorGameFragment) {
            View colour = view("vColor");
            for (int i = 0; i < 20000 && colour.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            idle(250);
            touch(view("flFrame"));
        }
        assertTrue("results on top, not " + topFragment(), topFragment() instanceof TestFragment);
        return (TestFragment) topFragment();
    }

    /** The store offers the four level packs the purchases screen lists. */
    protected static void offerLevels() {
        BillingClient.Store.addProduct(ALL_LEVELS, "inapp", "$4.99");
        for (int level = 2; level <= 4; level++) {
            BillingClient.Store.addProduct(ALL_LEVELS + "_" + level, "inapp", "$" + (level - 1) + ".49");
        }
    }

    /** Menu settings, then "full version": the purchases screen. */
    protected SubscriptionLevelFragment openPurchases() {
        click("ivSettings");
        click("llFull");
        assertTrue("purchases on top, not " + topFragment(), topFragment() instanceof SubscriptionLevelFragment);
        return (SubscriptionLevelFragment) topFragment();
    }

    protected boolean shown(String id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    protected StateType state(TestType type) {
        return StateType.valueOf(prefs().getString(type.name(), StateType.CLOSED.name()));
    }

    protected void setState(TestType type, StateType state) {
        prefs().edit().putString(type.name(), state.name()).apply();
    }

    /** The state the test list shows on the row of that test. */
    protected StateType row(TestType type) {
        for (TestModel model : rows()) {
            if (model.getType() == type) return model.getStateType();
        }
        throw new IllegalArgumentException(type + " not in the list");
    }
}
