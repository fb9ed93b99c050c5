/*
 * Wraps the views of a menu screen: two divider views, settings and sound icons, two tab rows and
 * a ViewPager2. Each field is final and set once in the constructor, and a() returns the root for
 * the a_2 interface.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import r1.a_2;

/**
 * View binding of layout fragment_menu (built by menu.MenuFragment).
 */
public final class SettingsBinding2 implements a_2 {
    public final LinearLayout root;

    /**
     * div1 and div2 are typed only as View, so any method beyond the base View needs a cast.
     */
    public final View div1;

    public final View div2;

    public final AppCompatImageView ivSettings;

    public final AppCompatImageView ivSound;

    /**
     * Typed as LinearLayout despite the tv prefix, and the same holds for tvFavorites, so text
     * methods are not available on them.
     */
    public final LinearLayout tvExercises;

    public final LinearLayout tvFavorites;

    public final ViewPager2 vpMenu;

    public SettingsBinding2(LinearLayout root, View div1, View div2, AppCompatImageView ivSettings,
            AppCompatImageView ivSound, LinearLayout tvExercises, LinearLayout tvFavorites,
            ViewPager2 vpMenu) {
        this.root = root;
        this.div1 = div1;
        this.div2 = div2;
        this.ivSettings = ivSettings;
        this.ivSound = ivSound;
        this.tvExercises = tvExercises;
        this.tvFavorites = tvFavorites;
        this.vpMenu = vpMenu;
    }

    @Override
    public final View a() {
        // Returns the stored root LinearLayout.
        return root;
    }
}
