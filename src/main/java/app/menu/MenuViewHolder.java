/*
 * One holder class for three image cell kinds, chosen by the type given at construction: 0 binds
 * an IconItem, 1 a NewImageModel, and any other value a FigureModel. Each bind sets the image
 * resource from the item and attaches a HolderClickLambda carrying this holder and the item. Type
 * 0 attaches it through ViewUtils.setOnClick; the other types wrap it in a DebouncedTouchListener.
 */
package app.menu;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import app.billing.DebouncedTouchListener;

import app.ui.common.AltItemViewHolder;

import app.binding.FigureBinding;

import app.model.image.NewImageModel;

import app.reaction.figure.FigureModel;

import kotlin.jvm.internal.Intrinsics;

import app.sidesheet.ViewUtils;

import y0.HolderClickLambda;

public final class MenuViewHolder extends AltItemViewHolder {
    public final FigureBinding binding;
    public final Function1 code;
    public final int type;

    public MenuViewHolder(FigureBinding binding, Function1 code, int i) {
        super(binding.root);
        // Fixes which item class bind casts to. Binding an item of another class throws
        // ClassCastException at that cast.
        this.type = i;
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
        this.binding = binding;
        this.code = code;
    }

    @Override
    public final void bind(Object obj) {
        FigureBinding figureBinding = this.binding;
        switch (this.type) {
            case 0: {
                IconItem item = (IconItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                figureBinding.figureView.setImageResource(item.iconRes);
                LinearLayout root = figureBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Unlike the other cases, this one goes through ViewUtils.setOnClick instead of
                // wrapping the lambda in a DebouncedTouchListener.
                ViewUtils.setOnClick(root, new HolderClickLambda(this, 14, item));
                return;
            }
            case 1: {
                NewImageModel item = (NewImageModel) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                figureBinding.figureView.setImageResource(item.figure);
                View root = figureBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                HolderClickLambda listener = new HolderClickLambda(this, 20, item);
                // A view holds one touch listener, so rebinding a recycled cell replaces the
                // previous item's listener.
                root.setOnTouchListener(new DebouncedTouchListener(listener));
                return;
            }
            // Any type other than 0 and 1 lands here, so such a holder expects FigureModel items.
            default: {
                FigureModel item = (FigureModel) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                figureBinding.figureView.setImageResource(item.figure);
                View root = figureBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                HolderClickLambda listener = new HolderClickLambda(this, 22, item);
                root.setOnTouchListener(new DebouncedTouchListener(listener));
                return;
            }
        }
    }
}
