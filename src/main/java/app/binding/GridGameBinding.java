/*
 * Holds references to a layout with two sets of six row containers plus their spacer views, and
 * exposes many of the same views under two sets of names. The constructor stores the forty-three
 * views it receives under their id names. It then points a second set of fields at those same
 * objects, so firstSpace2 and vh1 are one view, and a change made through either name shows
 * through the other. a() returns the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_longest_line (built by gameplay.screen.GridGameFragment).
 */
public final class GridGameBinding implements a_2 {
    public final LinearLayout root;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final LinearLayout llHorizontal;

    public final LinearLayout llVertical;

    public final LinearLayout llh1;

    public final LinearLayout llh2;

    public final LinearLayout llh3;

    public final LinearLayout llh4;

    public final LinearLayout llh5;

    public final LinearLayout llh6;

    public final LinearLayout llv1;

    public final LinearLayout llv2;

    public final LinearLayout llv3;

    public final LinearLayout llv4;

    public final LinearLayout llv5;

    public final LinearLayout llv6;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvStart;

    /**
     * vhN and vhNN form a pair for each row N from 1 to 6. The aliases below map the doubled name
     * to an odd firstSpace slot and the single name to the even one.
     */
    public final View vh1;

    public final View vh11;

    public final View vh2;

    public final View vh22;

    public final View vh3;

    public final View vh33;

    public final View vh4;

    public final View vh44;

    public final View vh5;

    public final View vh55;

    public final View vh6;

    public final View vh66;

    /**
     * vvN and vvNN pair up the same way for the second set, feeding secondSpace1 through
     * secondSpace12.
     */
    public final View vv1;

    public final View vv11;

    public final View vv2;

    public final View vv22;

    public final View vv3;

    public final View vv33;

    public final View vv4;

    public final View vv44;

    public final View vv5;

    public final View vv55;

    public final View vv6;

    public final View vv66;

    /*
     * The names the round starter (app.handlers.TaskRunnable case 22) and ReactionClickHandler use:
     * the groups (arrow images), their tappable rows 1..5 (image kits) and, per row, the gap (odd
     * space) and the line (even space): the smaller the gap's weight, the longer the line.
     */
    public final LinearLayout firstArrowImage, secondArrowImage, leftTarget, rightTarget;
    /**
     * Only rows 1 to 5 get kit aliases; llh6 and llv6 are reachable only by their id names.
     */
    public final LinearLayout firstFirstImageKit, firstSecondImageKit, firstThirdImageKit, firstFourthImageKit, firstFifthImageKit;
    public final LinearLayout secondFirstImageKit, secondSecondImageKit, secondThirdImageKit, secondFourthImageKit, secondFifthImageKit;
    /**
     * Twelve space aliases per set cover all six rows, two per row, unlike the five row-kit
     * aliases.
     */
    public final View firstSpace1, firstSpace2, firstSpace3, firstSpace4, firstSpace5, firstSpace6;
    public final View firstSpace7, firstSpace8, firstSpace9, firstSpace10, firstSpace11, firstSpace12;
    public final View secondSpace1, secondSpace2, secondSpace3, secondSpace4, secondSpace5, secondSpace6;
    public final View secondSpace7, secondSpace8, secondSpace9, secondSpace10, secondSpace11, secondSpace12;

    public GridGameBinding(LinearLayout root, AppCompatImageView ivBack,
            AppCompatImageView ivReload, LinearLayout llHorizontal, LinearLayout llVertical,
            LinearLayout llh1, LinearLayout llh2, LinearLayout llh3, LinearLayout llh4,
            LinearLayout llh5, LinearLayout llh6, LinearLayout llv1, LinearLayout llv2,
            LinearLayout llv3, LinearLayout llv4, LinearLayout llv5, LinearLayout llv6,
            AppCompatTextView tvCounter, AppCompatTextView tvStart, View vh1, View vh11, View vh2,
            View vh22, View vh3, View vh33, View vh4, View vh44, View vh5, View vh55, View vh6,
            View vh66, View vv1, View vv11, View vv2, View vv22, View vv3, View vv33, View vv4,
            View vv44, View vv5, View vv55, View vv6, View vv66) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llHorizontal = llHorizontal;
        this.llVertical = llVertical;
        this.llh1 = llh1;
        this.llh2 = llh2;
        this.llh3 = llh3;
        this.llh4 = llh4;
        this.llh5 = llh5;
        this.llh6 = llh6;
        this.llv1 = llv1;
        this.llv2 = llv2;
        this.llv3 = llv3;
        this.llv4 = llv4;
        this.llv5 = llv5;
        this.llv6 = llv6;
        this.tvCounter = tvCounter;
        this.tvStart = tvStart;
        this.vh1 = vh1;
        this.vh11 = vh11;
        this.vh2 = vh2;
        this.vh22 = vh22;
        this.vh3 = vh3;
        this.vh33 = vh33;
        this.vh4 = vh4;
        this.vh44 = vh44;
        this.vh5 = vh5;
        this.vh55 = vh55;
        this.vh6 = vh6;
        this.vh66 = vh66;
        this.vv1 = vv1;
        this.vv11 = vv11;
        this.vv2 = vv2;
        this.vv22 = vv22;
        this.vv3 = vv3;
        this.vv33 = vv33;
        this.vv4 = vv4;
        this.vv44 = vv44;
        this.vv5 = vv5;
        this.vv55 = vv55;
        this.vv6 = vv6;
        this.vv66 = vv66;
        // firstArrowImage and leftTarget both point at llHorizontal, and secondArrowImage and
        // rightTarget both point at llVertical, so the four names cover only two views. A click
        // listener set through one alias replaces one set through the other.
        this.firstArrowImage = llHorizontal;
        this.secondArrowImage = llVertical;
        this.leftTarget = llHorizontal;
        this.rightTarget = llVertical;
        // llh1 to llh5 become firstFirstImageKit to firstFifthImageKit in order, and llv1 to llv5
        // become the second-set kits, so the ordinal in a kit name matches row k.
        this.firstFirstImageKit = llh1;
        this.firstSecondImageKit = llh2;
        this.firstThirdImageKit = llh3;
        this.firstFourthImageKit = llh4;
        this.firstFifthImageKit = llh5;
        this.secondFirstImageKit = llv1;
        this.secondSecondImageKit = llv2;
        this.secondThirdImageKit = llv3;
        this.secondFourthImageKit = llv4;
        this.secondFifthImageKit = llv5;
        // Each row N fills slot 2N-1 with its doubled view and slot 2N with its single view. For
        // example, row 3 gives firstSpace5 = vh33 and firstSpace6 = vh3.
        this.firstSpace1 = vh11;
        this.firstSpace2 = vh1;
        this.firstSpace3 = vh22;
        this.firstSpace4 = vh2;
        this.firstSpace5 = vh33;
        this.firstSpace6 = vh3;
        this.firstSpace7 = vh44;
        this.firstSpace8 = vh4;
        this.firstSpace9 = vh55;
        this.firstSpace10 = vh5;
        this.firstSpace11 = vh66;
        this.firstSpace12 = vh6;
        // The second set follows the same rule with vv views, so secondSpace11 = vv66 and
        // secondSpace12 = vv6.
        this.secondSpace1 = vv11;
        this.secondSpace2 = vv1;
        this.secondSpace3 = vv22;
        this.secondSpace4 = vv2;
        this.secondSpace5 = vv33;
        this.secondSpace6 = vv3;
        this.secondSpace7 = vv44;
        this.secondSpace8 = vv4;
        this.secondSpace9 = vv55;
        this.secondSpace10 = vv5;
        this.secondSpace11 = vv66;
        this.secondSpace12 = vv6;
    }

    @Override
    public final View a() {
        // Returns the root itself, not either group container.
        return root;
    }
}
