/*
 * Serves two list kinds from one adapter. The constructor taking a ClickLambda sets type 0 and
 * builds number cells; the one taking a Function1 sets type 1 and builds language cells.
 * createHolder and bindHolder forward to onCreateViewHolder and onBindViewHolder. Those inflate
 * the layout for the type, wrap it in a FrameTextBinding, hand the stored callback to the new
 * holder, and bind the superclass's items by position. type and callback are fixed at construction
 * and shared by every holder the adapter creates.
 */
package app.adapter4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import recycler.RecyclerHolder;

import androidx.viewbinding.ViewBindings;

import app.ui.common.AltItemViewHolder;
import app.ui.common.ItemListAdapter;

import app.binding.FrameTextBinding;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

import app.exercise2.ClickLambda;

public final class ItemAdapter extends ItemListAdapter {
    public final Function callback;
    /**
     * Only the Function1 constructor sets this to true. The ClickLambda constructor leaves the
     * default false, so number cells are always built with enabled false and always use the theme
     * text colour.
     */
    public boolean enabled;
    public final int type;

    public ItemAdapter(Function1 code) {
        super();
        this.type = 1;
        this.callback = code;
        this.enabled = true;
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        // Both branches make the same cast and call, so type makes no difference here. The holder
        // must be an AltItemViewHolder or the cast throws.
        switch (type) {
            case 0:
                onBindViewHolder((AltItemViewHolder) holder, position);
                return;
            default:
                onBindViewHolder((AltItemViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final RecyclerHolder createHolder(RecyclerView view) {
        switch (type) {
            case 0:
                return onCreateViewHolder((ViewGroup) view);
            default:
                return onCreateViewHolder((ViewGroup) view);
        }
    }

    public final AltItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false, so the parent only supplies layout params and the
                // RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.sytedor.zaldalin.R.layout.item_zenrinex_number, viewGroup, false);
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, com.sytedor.zaldalin.R.id.tvNumber);
                // findChildViewById returns null when the inflated layout lacks the id. That case
                // becomes a NullPointerException naming the missing resource.
                if (appCompatTextView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvNumber)));
                }
                // The callback is cast to Function2, so a ClickLambda passed to the type 0
                // constructor must also implement Function2 or this throws ClassCastException.
                return new NumberViewHolder(new FrameTextBinding((FrameLayout) inflate, appCompatTextView, 9), (Function2) this.callback, this.enabled);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(com.sytedor.zaldalin.R.layout.item_language, viewGroup, false);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, com.sytedor.zaldalin.R.id.tvLanguage);
                if (appCompatTextView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(com.sytedor.zaldalin.R.id.tvLanguage)));
                }
                return new va.LanguageViewHolder(new FrameTextBinding((FrameLayout) inflate2, appCompatTextView2, 2), (Function1) this.callback, 0);
            }
        }
    }

    public final void onBindViewHolder(AltItemViewHolder altItemViewHolder, int i) {
        switch (type) {
            case 0:
                altItemViewHolder.bind(items.get(i));
                return;
            default:
                altItemViewHolder.bind(items.get(i));
                return;
        }
    }

    public ItemAdapter(ClickLambda code) {
        super();
        this.type = 0;
        this.callback = code;
    }
}
