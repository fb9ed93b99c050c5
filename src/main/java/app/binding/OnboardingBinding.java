/*
 * Holds the views of a LinearLayout-rooted layout that has a ViewPager2 and a CircleIndicator3,
 * plus an image, a container and two text views. The constructor only stores references; nothing
 * here connects the indicator to the pager, and a() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import r1.a_2;

public final class OnboardingBinding implements a_2 {
    public final LinearLayout rootView;

    public final CircleIndicator3 indicator;

    public final ImageView imageView;

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ViewPager2 pager;

    /**
     * titleView and subtitleView share a type and sit side by side in the parameter list, so
     * swapped arguments compile.
     */
    public OnboardingBinding(LinearLayout rootView, CircleIndicator3 indicator,
            ImageView imageView, LinearLayout container, TextView titleView,
            TextView subtitleView, ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pager = pager;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
