/*
 * Holds the views of a screen with a left and a right label, an item row and a framed area. Each
 * field is public, final and set once in the constructor. a() returns the root for the a_2
 * interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout fragment_peripheral_vision (built by app.coroutines.PeripheralVisionFragment).
 */
public final class PeripheralVisionBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    /**
     * A second LinearLayout separate from root, used as a container for item views.
     */
    public final LinearLayout llItems;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescr;

    public final AppCompatTextView tvLeft;

    public final AppCompatTextView tvRight;

    public final AppCompatTextView tvStart;

    /**
     * Five AppCompatTextView arguments sit in sequence. Swapping tvLeft and tvRight, for example,
     * compiles but puts each label in the other's field.
     */
    public PeripheralVisionBinding(LinearLayout root, FrameLayout flFrame,
            AppCompatImageView ivBack, AppCompatImageView ivReload, LinearLayout llItems,
            AppCompatTextView tvCounter, AppCompatTextView tvDescr, AppCompatTextView tvLeft,
            AppCompatTextView tvRight, AppCompatTextView tvStart) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.llItems = llItems;
        this.tvCounter = tvCounter;
        this.tvDescr = tvDescr;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvStart = tvStart;
    }

    @Override
    public final View a() {
        // Returns the stored root, the same object on every call.
        return root;
    }
}
