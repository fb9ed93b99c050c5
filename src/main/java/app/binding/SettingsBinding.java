/*
 * Holds the settings screen's views: two check boxes, ten tappable rows, a round counter with
 * minus and plus texts, and back and social icons. The constructor assigns every one to a public
 * final field. a() returns the root LinearLayout for the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_settings (built by app.settings.SettingsFragment).
 */
public final class SettingsBinding implements a_2 {
    public final LinearLayout root;

    /**
     * cbCountdown and cbNotifications are both CheckBox, so their checked state is read straight
     * from these fields.
     */
    public final CheckBox cbCountdown;

    public final CheckBox cbNotifications;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivInsta;

    /**
     * llChangeTheme through llWriteToUs are ten LinearLayout rows declared next to each other.
     */
    public final LinearLayout llChangeTheme;

    /**
     * The field name llCounddown is spelled this way in the code; references must use that exact
     * spelling.
     */
    public final LinearLayout llCounddown;

    public final LinearLayout llFull;

    public final LinearLayout llLanguage;

    public final LinearLayout llNotif;

    public final LinearLayout llPrivacy;

    public final LinearLayout llRateApp;

    public final LinearLayout llShareApp;

    public final LinearLayout llTerms;

    public final LinearLayout llWriteToUs;

    /**
     * tvRoundMinus, tvRoundPlus and tvRounds form a group, with the round value shown in tvRounds.
     */
    public final AppCompatTextView tvRoundMinus;

    public final AppCompatTextView tvRoundPlus;

    public final AppCompatTextView tvRounds;

    /**
     * Eighteen parameters, ten of them LinearLayouts in a row, so a wrong order compiles and wires
     * rows to the wrong fields.
     */
    public SettingsBinding(LinearLayout root, CheckBox cbCountdown, CheckBox cbNotifications,
            AppCompatImageView ivBack, AppCompatImageView ivInsta, LinearLayout llChangeTheme,
            LinearLayout llCounddown, LinearLayout llFull, LinearLayout llLanguage,
            LinearLayout llNotif, LinearLayout llPrivacy, LinearLayout llRateApp,
            LinearLayout llShareApp, LinearLayout llTerms, LinearLayout llWriteToUs,
            AppCompatTextView tvRoundMinus, AppCompatTextView tvRoundPlus,
            AppCompatTextView tvRounds) {
        this.root = root;
        this.cbCountdown = cbCountdown;
        this.cbNotifications = cbNotifications;
        this.ivBack = ivBack;
        this.ivInsta = ivInsta;
        this.llChangeTheme = llChangeTheme;
        this.llCounddown = llCounddown;
        this.llFull = llFull;
        this.llLanguage = llLanguage;
        this.llNotif = llNotif;
        this.llPrivacy = llPrivacy;
        this.llRateApp = llRateApp;
        this.llShareApp = llShareApp;
        this.llTerms = llTerms;
        this.llWriteToUs = llWriteToUs;
        this.tvRoundMinus = tvRoundMinus;
        this.tvRoundPlus = tvRoundPlus;
        this.tvRounds = tvRounds;
    }

    @Override
    public final View a() {
        // Returns the root given at construction.
        return root;
    }
}
