/*
 * Holds the sixteen views of one screen in final fields set once by the constructor; a() returns
 * the root, which here is a FrameLayout rather than the LinearLayout the other bindings use. The
 * views come in numbered runs: checks ivCheck to ivCheck4, prices tvPrice to tvPrice4 and rows
 * llLevel2 to llLevel4.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import r1.a_2;

/**
 * View binding of layout fragment_subscription_levels (built by app.levels.SubscriptionLevelFragment).
 */
public final class ThankYouBinding implements a_2 {
    public final FrameLayout root;

    public final FrameLayout flThankYou;

    public final ImageView ivCheck;

    public final ImageView ivCheck2;

    public final ImageView ivCheck3;

    public final ImageView ivCheck4;

    public final ImageView ivClose;

    public final LinearLayout llLevel2;

    public final LinearLayout llLevel3;

    public final LinearLayout llLevel4;

    public final LinearLayout llNext;

    public final LottieAnimationView lottieView;

    public final TextView tvPrice;

    public final TextView tvPrice2;

    public final TextView tvPrice3;

    public final TextView tvPrice4;

    /**
     * Stored by position and unchecked, in alphabetical order after root; swapping two arguments
     * of one type, such as ivCheck4 and ivClose or two of the price texts, compiles but wires the
     * wrong views.
     */
    public ThankYouBinding(FrameLayout root, FrameLayout flThankYou, ImageView ivCheck,
            ImageView ivCheck2, ImageView ivCheck3, ImageView ivCheck4, ImageView ivClose,
            LinearLayout llLevel2, LinearLayout llLevel3, LinearLayout llLevel4,
            LinearLayout llNext, LottieAnimationView lottieView, TextView tvPrice,
            TextView tvPrice2, TextView tvPrice3, TextView tvPrice4) {
        this.root = root;
        this.flThankYou = flThankYou;
        this.ivCheck = ivCheck;
        this.ivCheck2 = ivCheck2;
        this.ivCheck3 = ivCheck3;
        this.ivCheck4 = ivCheck4;
        this.ivClose = ivClose;
        this.llLevel2 = llLevel2;
        this.llLevel3 = llLevel3;
        this.llLevel4 = llLevel4;
        this.llNext = llNext;
        this.lottieView = lottieView;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
    }

    /**
     * Returns root, not flThankYou, though both are FrameLayout.
     */
    @Override
    public final View a() {
        return root;
    }
}
