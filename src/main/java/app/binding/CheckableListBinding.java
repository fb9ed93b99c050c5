/*
 * Holds direct references to the views of one layout: a LinearLayout root plus a check box, two
 * LinearLayout containers, two image views, a RecyclerView and five text views. There is no
 * inflate and no lookup here, and the constructor stores whatever it is given, null included; a()
 * hands back rootView.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

public final class CheckableListBinding implements a_2 {
    public final LinearLayout rootView;

    public final CheckBox checkBox;

    public final LinearLayout topContainer;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final LinearLayout bottomContainer;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView footerView;

    /**
     * Arguments are matched only by position and several share a type (two image views, five text
     * views), so swapping two of them still compiles and binds the wrong view to a field.
     */
    public CheckableListBinding(LinearLayout rootView, CheckBox checkBox,
            LinearLayout topContainer, AppCompatImageView iconLeft,
            AppCompatImageView iconRight, LinearLayout bottomContainer,
            RecyclerView recyclerView, AppCompatTextView titleView,
            AppCompatTextView subtitleView, AppCompatTextView labelView,
            AppCompatTextView valueView, AppCompatTextView footerView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.topContainer = topContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
