/*
 * Builds and runs the settings screen. createBinding inflates fragment_settings and checks each
 * required view, setUpViews fills in stored values and attaches one SettingsClickListener per
 * control, and setUpObservers connects billingEvent to the same listener class with code 14.
 * Settings live in PreferencesModel and are reached through SettingsViewModel's getSettings();
 * this file reads tasks_number_large, notif_status and countdown and writes notif_status. Requests
 * leave the screen as events on the shared MainViewModel, and both view models are created on
 * first use. updateRoundsText, setNotificationsEnabled and setUpViews read binding through
 * checkNotNull, so they may only run while binding is non-null.
 */
package app.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.SettingsBinding;
import app.listeners.CheckChangeListener;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.reaction.info.FragmentManagerProvider;
import app.reaction.info.ViewModelFactory;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import qe.k_2;

import kotlin.Lazy;

import w8.b1_2;

/**
 * The third type argument is why binding is cast to SettingsBinding throughout.
 */
public final class SettingsFragment extends BaseFragment<SettingsViewModel, MainViewModel, SettingsBinding> {
    /**
     * Always 0; the theme branch of SettingsClickListener copies it into a local, but its choice
     * of theme id does not depend on it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Lazy holders that getSettingsViewModel and getSharedViewModel unwrap.
     */
    public final Lazy settingsViewModel;
    public final Lazy sharedViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view model gets a FragmentManagerProvider and a ViewModelFactory built with the same
     * code: 7 for the settings model and 6 for the shared one.
     */
    public SettingsFragment() {
        FragmentManagerProvider fragmentManagerProvider = new FragmentManagerProvider(7, this);
        // NONE means the lazies do no locking, so their first getValue must come from a single
        // thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.settingsViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelFactory(this, fragmentManagerProvider, 7));
        FragmentManagerProvider fragmentManagerProvider2 = new FragmentManagerProvider(6, this);
        this.sharedViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new ViewModelFactory(this, fragmentManagerProvider2, 6));
    }

    /**
     * Static so that SettingsClickListener can call it for code 3 and for the billingEvent
     * Boolean. It writes notif_status, reads it back, and sets cbNotifications from the stored
     * value rather than the argument, which keeps the box in line with what PreferencesModel
     * holds.
     */
    public static final void setNotificationsEnabled(SettingsFragment settingsFragment, boolean enabled) {
        ((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).putBoolean("notif_status", enabled);
        if (((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).getNotifStatus()) {
        }
        // checkNotNull throws when binding is null, and by then the preference has already been
        // written.
        SettingsBinding settingsBinding = (SettingsBinding) settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding);
        boolean notifStatus = ((PreferencesModel) settingsFragment.getSettingsViewModel().getSettings()).getNotifStatus();
        settingsBinding.cbNotifications.setChecked(notifStatus);
    }

    /**
     * Inflates the layout without a parent and without attaching it, then looks up each required
     * id in turn; the nesting stops at the first id for which k_2.j returns null.
     */
    @Override
    public final r1.a_2 createBinding() {
        View root = v().inflate(com.sytedor.zaldalin.R.layout.fragment_settings, null, false);
        // missingId is set before each lookup, so at the throw it holds the id that failed; for
        // example, if tvRoundPlus is absent, the message ends with the resource name of
        // R.id.tvRoundPlus.
        int missingId = com.sytedor.zaldalin.R.id.cbCountdown;
        CheckBox checkBox = (CheckBox) k_2.j(root, com.sytedor.zaldalin.R.id.cbCountdown);
        if (checkBox != null) {
            missingId = com.sytedor.zaldalin.R.id.cbNotifications;
            CheckBox checkBox2 = (CheckBox) k_2.j(root, com.sytedor.zaldalin.R.id.cbNotifications);
            if (checkBox2 != null) {
                missingId = com.sytedor.zaldalin.R.id.ivBack;
                AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(root, com.sytedor.zaldalin.R.id.ivBack);
                if (appCompatImageView != null) {
                    missingId = com.sytedor.zaldalin.R.id.ivInsta;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.j(root, com.sytedor.zaldalin.R.id.ivInsta);
                    if (appCompatImageView2 != null) {
                        missingId = com.sytedor.zaldalin.R.id.llChangeTheme;
                        LinearLayout linearLayout = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llChangeTheme);
                        if (linearLayout != null) {
                            missingId = com.sytedor.zaldalin.R.id.llCounddown;
                            LinearLayout linearLayout2 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llCounddown);
                            if (linearLayout2 != null) {
                                missingId = com.sytedor.zaldalin.R.id.llFull;
                                LinearLayout linearLayout3 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llFull);
                                if (linearLayout3 != null) {
                                    missingId = com.sytedor.zaldalin.R.id.llLanguage;
                                    LinearLayout linearLayout4 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llLanguage);
                                    if (linearLayout4 != null) {
                                        missingId = com.sytedor.zaldalin.R.id.llNotif;
                                        LinearLayout linearLayout5 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llNotif);
                                        if (linearLayout5 != null) {
                                            missingId = com.sytedor.zaldalin.R.id.llPrivacy;
                                            LinearLayout linearLayout6 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llPrivacy);
                                            if (linearLayout6 != null) {
                                                missingId = com.sytedor.zaldalin.R.id.llRateApp;
                                                LinearLayout linearLayout7 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llRateApp);
                                                if (linearLayout7 != null) {
                                                    missingId = com.sytedor.zaldalin.R.id.llRemoveAds;
                                                    // llRemoveAds must be present, but the binding does
                                                    // not receive it.
                                                    if ((LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llRemoveAds) != null) {
                                                        missingId = com.sytedor.zaldalin.R.id.llShareApp;
                                                        LinearLayout linearLayout8 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llShareApp);
                                                        if (linearLayout8 != null) {
                                                            missingId = com.sytedor.zaldalin.R.id.llTerms;
                                                            LinearLayout linearLayout9 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llTerms);
                                                            if (linearLayout9 != null) {
                                                                missingId = com.sytedor.zaldalin.R.id.llWriteToUs;
                                                                LinearLayout linearLayout10 = (LinearLayout) k_2.j(root, com.sytedor.zaldalin.R.id.llWriteToUs);
                                                                if (linearLayout10 != null) {
                                                                    missingId = com.sytedor.zaldalin.R.id.tvLanguage;
                                                                    // tvLanguage is likewise required but not passed on.
                                                                    if ((AppCompatTextView) k_2.j(root, com.sytedor.zaldalin.R.id.tvLanguage) != null) {
                                                                        missingId = com.sytedor.zaldalin.R.id.tvRoundMinus;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.j(root, com.sytedor.zaldalin.R.id.tvRoundMinus);
                                                                        if (appCompatTextView != null) {
                                                                            missingId = com.sytedor.zaldalin.R.id.tvRoundPlus;
                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) k_2.j(root, com.sytedor.zaldalin.R.id.tvRoundPlus);
                                                                            if (appCompatTextView2 != null) {
                                                                                missingId = com.sytedor.zaldalin.R.id.tvRounds;
                                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) k_2.j(root, com.sytedor.zaldalin.R.id.tvRounds);
                                                                                if (appCompatTextView3 != null) {
                                                                                    // The root is cast to LinearLayout, so a layout
                                                                                    // whose root is another type fails with
                                                                                    // ClassCastException here even when every id was
                                                                                    // found.
                                                                                    return new SettingsBinding((LinearLayout) root, checkBox, checkBox2, appCompatImageView, appCompatImageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * The first call runs the factory held by the lazy, and later calls return that same instance.
     */
    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Holds the events this screen raises and, through billingEvent, the one it observes.
     */
    public final MainViewModel getSharedViewModel() {
        return (MainViewModel) this.sharedViewModel.getValue();
    }

    /**
     * Writes the stored tasks_number_large as plain text, so the label reflects only what
     * PreferencesModel holds; for example, it shows 5 after a plus click from 4.
     */
    public final void updateRoundsText() {
        SettingsBinding settingsBinding = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        settingsBinding.tvRounds.setText(String.valueOf(((PreferencesModel) getSettingsViewModel().getSettings()).getTasksNumberLarge()));
    }

    /**
     * Hands billingEvent, this fragment and a listener with code 14 to b1_2.m. Code 14 takes the
     * Boolean branch of SettingsClickListener.c, so any value reaching it must be a Boolean.
     */
    @Override
    public final void setUpObservers() {
        b1_2.m(getSharedViewModel().billingEvent, this, new SettingsClickListener(this, 14));
    }

    /**
     * Each control gets its own SettingsClickListener whose code picks the action: 5 back, 6 to 9
     * languageEvent actions, 10 to 13 settingsEvent screens, 0 and 1 rounds, 2 theme, 3
     * notifications, 4 countdown. The stored rounds count is shown first, before any listener can
     * change it.
     */
    @Override
    public final void setUpViews() {
        updateRoundsText();
        // binding is read and checked again before each use, and every check throws the same way
        // if binding is null.
        SettingsBinding settingsBinding = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        AppCompatImageView ivBack = settingsBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ViewExtensions.setOnClick(ivBack, new SettingsClickListener(this, 5));
        SettingsBinding settingsBinding2 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding2);
        LinearLayout llShareApp = settingsBinding2.llShareApp;
        Intrinsics.checkNotNullExpressionValue(llShareApp, "binding.llShareApp");
        ViewExtensions.setOnClick(llShareApp, new SettingsClickListener(this, 6));
        SettingsBinding settingsBinding3 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding3);
        AppCompatImageView ivInsta = settingsBinding3.ivInsta;
        Intrinsics.checkNotNullExpressionValue(ivInsta, "binding.ivInsta");
        ViewExtensions.setOnClick(ivInsta, new SettingsClickListener(this, 7));
        SettingsBinding settingsBinding4 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding4);
        LinearLayout llRateApp = settingsBinding4.llRateApp;
        Intrinsics.checkNotNullExpressionValue(llRateApp, "binding.llRateApp");
        ViewExtensions.setOnClick(llRateApp, new SettingsClickListener(this, 8));
        SettingsBinding settingsBinding5 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding5);
        LinearLayout llWriteToUs = settingsBinding5.llWriteToUs;
        Intrinsics.checkNotNullExpressionValue(llWriteToUs, "binding.llWriteToUs");
        ViewExtensions.setOnClick(llWriteToUs, new SettingsClickListener(this, 9));
        SettingsBinding settingsBinding6 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding6);
        LinearLayout llFull = settingsBinding6.llFull;
        Intrinsics.checkNotNullExpressionValue(llFull, "binding.llFull");
        ViewExtensions.setOnClick(llFull, new SettingsClickListener(this, 10));
        SettingsBinding settingsBinding7 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding7);
        LinearLayout llPrivacy = settingsBinding7.llPrivacy;
        Intrinsics.checkNotNullExpressionValue(llPrivacy, "binding.llPrivacy");
        ViewExtensions.setOnClick(llPrivacy, new SettingsClickListener(this, 11));
        SettingsBinding settingsBinding8 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding8);
        LinearLayout llTerms = settingsBinding8.llTerms;
        Intrinsics.checkNotNullExpressionValue(llTerms, "binding.llTerms");
        ViewExtensions.setOnClick(llTerms, new SettingsClickListener(this, 12));
        SettingsBinding settingsBinding9 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding9);
        LinearLayout llLanguage = settingsBinding9.llLanguage;
        Intrinsics.checkNotNullExpressionValue(llLanguage, "binding.llLanguage");
        ViewExtensions.setOnClick(llLanguage, new SettingsClickListener(this, 13));
        SettingsBinding settingsBinding10 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding10);
        AppCompatTextView tvRoundMinus = settingsBinding10.tvRoundMinus;
        Intrinsics.checkNotNullExpressionValue(tvRoundMinus, "binding.tvRoundMinus");
        // The rounds buttons use setOnRepeatClick rather than setOnClick; however many clicks
        // arrive, the listener keeps the count within 2 to 20.
        ViewExtensions.setOnRepeatClick(tvRoundMinus, new SettingsClickListener(this, 0));
        SettingsBinding settingsBinding11 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding11);
        AppCompatTextView tvRoundPlus = settingsBinding11.tvRoundPlus;
        Intrinsics.checkNotNullExpressionValue(tvRoundPlus, "binding.tvRoundPlus");
        ViewExtensions.setOnRepeatClick(tvRoundPlus, new SettingsClickListener(this, 1));
        SettingsBinding settingsBinding12 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding12);
        LinearLayout llChangeTheme = settingsBinding12.llChangeTheme;
        Intrinsics.checkNotNullExpressionValue(llChangeTheme, "binding.llChangeTheme");
        // Code 2 switches theme_id between 0 and 1 and then raises RELOAD.
        ViewExtensions.setOnClick(llChangeTheme, new SettingsClickListener(this, 2));
        SettingsBinding settingsBinding13 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding13);
        LinearLayout llNotif = settingsBinding13.llNotif;
        Intrinsics.checkNotNullExpressionValue(llNotif, "binding.llNotif");
        // Code 3 may raise hintEvent, open the app details screen or flip notif_status, depending
        // on Android version, permission state and the stored flag.
        ViewExtensions.setOnClick(llNotif, new SettingsClickListener(this, 3));
        SettingsBinding settingsBinding14 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding14);
        // cbNotifications starts from the stored flag; no change listener is set on it here, and
        // setNotificationsEnabled keeps it in step afterwards.
        boolean notifStatus = ((PreferencesModel) getSettingsViewModel().getSettings()).getNotifStatus();
        CheckBox checkBox = settingsBinding14.cbNotifications;
        checkBox.setChecked(notifStatus);
        SettingsBinding settingsBinding15 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding15);
        LinearLayout llCounddown = settingsBinding15.llCounddown;
        Intrinsics.checkNotNullExpressionValue(llCounddown, "binding.llCounddown");
        // Tapping the whole countdown row toggles cbCountdown through code 4, which in turn fires
        // the listener attached just below.
        ViewExtensions.setOnClick(llCounddown, new SettingsClickListener(this, 4));
        SettingsBinding settingsBinding16 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding16);
        // CheckChangeListener with code 8 receives cbCountdown changes, whether they come from a
        // tap on the box or from the row's toggle.
        CheckChangeListener checkChangeListener = new CheckChangeListener(8, this);
        settingsBinding16.cbCountdown.setOnCheckedChangeListener(checkChangeListener);
        SettingsBinding settingsBinding17 = (SettingsBinding) this.binding;
        Intrinsics.checkNotNull(settingsBinding17);
        // Read straight from preferences with true as the fallback, so the box is ticked when no
        // countdown value is stored.
        boolean countdown = ((PreferencesModel) getSettingsViewModel().getSettings()).preferences.getBoolean("countdown", true);
        CheckBox checkBox2 = settingsBinding17.cbCountdown;
        // The listener is already attached, so this setChecked calls it whenever it changes the
        // box's state, for example when the stored value is false and the box was ticked.
        checkBox2.setChecked(countdown);
    }
}
