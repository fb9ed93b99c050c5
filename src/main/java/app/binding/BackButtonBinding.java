/*
 * Wraps a FrameLayout root and its back-button child. inflate builds one from an item layout for a
 * RecyclerView, finds the child by id and tags the binding variant 2. The root is reachable as
 * rootView, as root and through getRootLayout(), and a() returns it whatever the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;

import qe.k_2;
import r1.a_2;

public final class BackButtonBinding implements a_2 {
    // Selects which of the layouts sharing this binding class was inflated
    public final int variant;

    public final FrameLayout rootView;

    /** The callers' name for rootView. */
    public final FrameLayout root;

    public final FrameLayout backButton;

    public BackButtonBinding(FrameLayout rootView, FrameLayout backButton, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.backButton = backButton;
    }

    public static BackButtonBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the RecyclerView
        // attaches the item itself; the cast below then requires the layout's root to be a
        // FrameLayout.
        View root = inflater.inflate(com.sytedor.zaldalin.R.layout.item_square_frame, parent, false);
        int id = com.sytedor.zaldalin.R.id.flBack;
        FrameLayout backButton = (FrameLayout) k_2.j(root, id);
        // A null result means the inflated layout lacks the id, and getResourceName puts that id's
        // full resource name into the message.
        if (backButton == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BackButtonBinding((FrameLayout) root, backButton, 2);
    }

    @Override
    public final View a() {
        int variant = this.variant;
        FrameLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    public final FrameLayout getRootLayout() {
        return rootView;
    }
}
