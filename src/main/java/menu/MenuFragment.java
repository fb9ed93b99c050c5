/*
 * Builds the main menu screen: a view pager with two pages, a settings button, a sound toggle and
 * two tabs that switch pages. createBinding inflates the layout and checks every required child
 * view, then setUpViews wires the click handlers and the pager adapter, and updateSoundIcon
 * mirrors the stored sound preference. Two view models are obtained lazily, and a single
 * page-change callback object is attached in P and removed in O, so those two calls must stay
 * paired.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.common.BaseFragment;

import app.binding.SettingsBinding2;

import kotlin.Lazy;

import app.sidesheet.ViewExtensions;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import util.Extensions;

import androidx.viewbinding.ViewBinding;

import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;

import androidx.viewbinding.ViewBindings;

public final class MenuFragment extends BaseFragment<MenuViewModel, MainViewModel, SettingsBinding2> {

    /**
     * Created lazily without locking (LazyThreadSafetyMode.NONE), so it must first be read from a
     * single thread; it supplies the preferences behind the sound toggle.
     */
    public final Lazy settingsViewModel;
    /**
     * Also lazy and unsynchronized; the click listener uses it to send settings and timer events.
     */
    public final Lazy navigationViewModel;
    /**
     * One instance for the fragment's lifetime, so the same reference registered in P can later be
     * removed in O.
     */
    public final androidx.viewpager2.adapter.b_2 pageChangeCallback;

    public MenuFragment() {
        FragmentProvider settingsProvider = new FragmentProvider(25, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.settingsViewModel = ViewExtensions.createLazy(mode, new LazyBody(this, settingsProvider, 25));

        FragmentProvider navigationProvider = new FragmentProvider(24, this);
        this.navigationViewModel = ViewExtensions.createLazy(mode, new LazyBody(this, navigationProvider, 24));
        this.pageChangeCallback = new androidx.viewpager2.adapter.b_2(4, this);
    }

    @Override
    public final void O() {
        this.c0 = true;
        SettingsBinding2 menuBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(menuBinding);
        ViewPager2 vpMenu = menuBinding.vpMenu;
        // Removes the exact callback object added in P; a different instance would not be found
        // and the old one would stay attached.
        vpMenu.unregisterOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final void P() {
        this.c0 = true;
        SettingsBinding2 menuBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(menuBinding);
        ViewPager2 vpMenu = menuBinding.vpMenu;
        vpMenu.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.v();
        // Inflated without a parent and not attached; the root is later cast to LinearLayout, so
        // the layout's root must be one.
        View inflated = inflater.inflate(
            com.sytedor.zaldalin.R.layout.fragment_menu,
            null, false);
        // divId always holds the ID of the view being looked up, so if any lookup returns null the
        // exception below names that view; for example, if div1 is found but div2 is not, the
        // message reports div2's resource name.
        int divId = com.sytedor.zaldalin.R.id.div1;
        View div1 = ViewBindings.findChildViewById(inflated, divId);
        if (div1 != null) {
            divId = com.sytedor.zaldalin.R.id.div2;
            View div2 = ViewBindings.findChildViewById(inflated, divId);
            if (div2 != null) {
                divId = com.sytedor.zaldalin.R.id.ivSettings;
                AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(inflated, divId);
                if (ivSettings != null) {
                    divId = com.sytedor.zaldalin.R.id.ivSound;
                    AppCompatImageView ivSound = (AppCompatImageView) ViewBindings.findChildViewById(inflated, divId);
                    if (ivSound != null) {
                        divId = com.sytedor.zaldalin.R.id.tvExercises;
                        LinearLayout tvExercises = (LinearLayout) ViewBindings.findChildViewById(inflated, divId);
                        if (tvExercises != null) {
                            divId = com.sytedor.zaldalin.R.id.tvFavorites;
                            LinearLayout tvFavorites = (LinearLayout) ViewBindings.findChildViewById(inflated, divId);
                            if (tvFavorites != null) {
                                divId = com.sytedor.zaldalin.R.id.vpMenu;
                                ViewPager2 vpMenu = (ViewPager2) ViewBindings.findChildViewById(inflated, divId);
                                if (vpMenu != null) {
                                    // All seven children were found, so the binding is built from
                                    // the root and each child in constructor order.
                                    return new SettingsBinding2((LinearLayout) inflated, div1, div2,
                                            ivSettings, ivSound, tvExercises, tvFavorites, vpMenu);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflated.getResources().getResourceName(divId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setUpViews() {
        // Runs first so the sound icon matches the stored preference before any click can flip it.
        updateSoundIcon();
        SettingsBinding2 settingsBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(settingsBinding);
        AppCompatImageView ivSettings = settingsBinding.ivSettings;
        Extensions.checkNotNullExpressionValue(ivSettings, "binding.ivSettings");
        // Listener indices decide the action: 0 opens settings, 1 toggles sound, 2 shows pager
        // page 0 and 3 shows page 1.
        ViewExtensions.setOnClick(ivSettings, new SettingsClickListener(0, this));

        SettingsBinding2 soundBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(soundBinding);
        AppCompatImageView ivSound = soundBinding.ivSound;
        Extensions.checkNotNullExpressionValue(ivSound, "binding.ivSound");
        ViewExtensions.setOnClick(ivSound, new SettingsClickListener(1, this));

        SettingsBinding2 exercisesBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(exercisesBinding);
        LinearLayout tvExercises = exercisesBinding.tvExercises;
        Extensions.checkNotNullExpressionValue(tvExercises, "binding.tvExercises");
        ViewExtensions.setOnClick(tvExercises, new SettingsClickListener(2, this));

        SettingsBinding2 favoritesBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(favoritesBinding);
        LinearLayout tvFavorites = favoritesBinding.tvFavorites;
        Extensions.checkNotNullExpressionValue(tvFavorites, "binding.tvFavorites");
        ViewExtensions.setOnClick(tvFavorites, new SettingsClickListener(3, this));

        MenuPagerAdapter pagerAdapter = new MenuPagerAdapter(this);
        SettingsBinding2 pagerBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(pagerBinding);
        // The adapter holds two pages; this must run after the binding exists, since vpMenu is
        // read from it.
        pagerBinding.vpMenu.setAdapter(pagerAdapter);
    }

    @Override
    public final void setUpObservers() {
        // no-op
    }

    public final void updateSoundIcon() {
        SettingsBinding2 menuBinding = (SettingsBinding2) this.binding;
        Extensions.checkNotNull(menuBinding);
        AppCompatImageView ivSound = menuBinding.ivSound;
        // A missing sound_status counts as on, so with no stored value ic_sound_on is shown; a
        // stored false shows ic_sound_off.
        int iconRes = ((PreferencesModel) ((MenuViewModel) this.settingsViewModel.getValue()).getSettings())
                .preferences
                .getBoolean("sound_status", true)
                ? com.sytedor.zaldalin.R.drawable.ic_sound_on
                : com.sytedor.zaldalin.R.drawable.ic_sound_off;
        ivSound.setImageResource(iconRes);
    }
}
