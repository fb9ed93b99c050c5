/*
 * Wraps the views of one inflated layout. The static inflate method inflates it, finds seven child
 * views by id and fails fast with a NullPointerException naming the first missing id. It then
 * passes the results to the constructor, which only stores them. Callers read the public final
 * fields, none of which change after construction, and a() returns the root LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.sytedor.zaldalin.R;

import r1.a_2;

/**
 * View binding of layout fragment_color_matching_text (built by ColorTextFragment through inflate).
 * startView is the view tvStart.
 */
public final class ColorTextBinding implements a_2 {
    public final LinearLayout root;

    public final FrameLayout flFrame;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivReload;

    public final AppCompatTextView tvColorText;

    public final AppCompatTextView tvCounter;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView startView;

    public ColorTextBinding(LinearLayout root, FrameLayout flFrame, AppCompatImageView ivBack,
            AppCompatImageView ivReload, AppCompatTextView tvColorText, AppCompatTextView tvCounter,
            AppCompatTextView tvDescription, AppCompatTextView startView) {
        this.root = root;
        this.flFrame = flFrame;
        this.ivBack = ivBack;
        this.ivReload = ivReload;
        this.tvColorText = tvColorText;
        this.tvCounter = tvCounter;
        this.tvDescription = tvDescription;
        this.startView = startView;
    }

    @Override
    public final View a() {
        // Returns the view inflate got straight from the layout, not one of the looked-up
        // children.
        return root;
    }

    /**
     * Inflates fragment_color_matching_text without a parent and looks up its views; a missing view throws, naming
     * its id.
     */
    public static ColorTextBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the fragment must
        // return or add a() itself. Layout params on the root tag are not resolved without a
        // parent.
        View root = inflater.inflate(R.layout.fragment_color_matching_text, null, false);
        // One id variable is reused for every lookup so the shared error message reports whichever
        // id just failed. The lookups run in the same order as the constructor's parameters.
        int id = R.id.flFrame;
        // findChildViewById searches the descendants of root and returns null rather than throwing
        // when none has the id, which is why each result is checked before use.
        FrameLayout flFrame = ViewBindings.findChildViewById(root, id);
        if (flFrame == null) {
            // getResourceName turns the int id into its full package:type/name string, so the
            // message names the view, ending for example in id/flFrame, instead of showing a bare
            // number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.ivReload;
        AppCompatImageView ivReload = ViewBindings.findChildViewById(root, id);
        if (ivReload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvColorText;
        AppCompatTextView tvColorText = ViewBindings.findChildViewById(root, id);
        if (tvColorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvCounter;
        AppCompatTextView tvCounter = ViewBindings.findChildViewById(root, id);
        if (tvCounter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvDescription;
        AppCompatTextView tvDescription = ViewBindings.findChildViewById(root, id);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.tvStart;
        AppCompatTextView startView = ViewBindings.findChildViewById(root, id);
        if (startView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast relies on the layout's top element being a LinearLayout; any other root type
        // throws ClassCastException here, even after all seven lookups have passed.
        return new ColorTextBinding((LinearLayout) root, flFrame, ivBack, ivReload, tvColorText, tvCounter, tvDescription, startView);
    }
}
