/*
 * Holds nine views of one list row, supplied to the constructor already found: the root
 * LinearLayout returned by a(), a plain View, two FrameLayouts, two image views, and title,
 * message and position texts. Nothing is inflated or looked up here, so the builder must keep
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import r1.a_2;

/**
 * View binding of layout item_test (built by ui.list.TestItemDelegate).
 */
public final class ItemTestBinding implements a_2 {
    public final LinearLayout root;

    public final View div;

    /**
     * ivFavorite and ivHistory are typed FrameLayout despite their iv prefix, so image calls such
     * as setImageResource are not available on them; ivFavoritesImage and ivImage are the image
     * views.
     */
    public final FrameLayout ivFavorite;

    public final AppCompatImageView ivFavoritesImage;

    public final FrameLayout ivHistory;

    public final AppCompatImageView ivImage;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvPosition;

    public final AppCompatTextView tvTitle;

    public ItemTestBinding(LinearLayout root, View div, FrameLayout ivFavorite,
            AppCompatImageView ivFavoritesImage, FrameLayout ivHistory, AppCompatImageView ivImage,
            AppCompatTextView tvMessage, AppCompatTextView tvPosition, AppCompatTextView tvTitle) {
        this.root = root;
        this.div = div;
        this.ivFavorite = ivFavorite;
        this.ivFavoritesImage = ivFavoritesImage;
        this.ivHistory = ivHistory;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View a() {
        return root;
    }
}
