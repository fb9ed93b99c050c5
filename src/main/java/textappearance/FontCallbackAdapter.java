/*
 * Carries a font load result back into a TextAppearance: it stores the typeface and the loaded
 * flag on the holder, then forwards the outcome to the caller's callback.
 */
package textappearance;

import android.graphics.Typeface;

import app.font.FontCallback;
import app.sidesheet.ViewExtensions;

public final class FontCallbackAdapter extends FontCallback {
    public final ViewExtensions callback;
    public final TextAppearance holder;

    public FontCallbackAdapter(TextAppearance holder, ViewExtensions callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        // Marking the font loaded even on failure makes later loadTypeface calls return the
        // current typeface instead of trying again.
        holder.fontLoaded = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onRetrieved(Typeface tf) {
        holder.typeface = Typeface.create(tf, holder.textStyle);
        holder.fontLoaded = true;
        callback.onFontRetrieved(holder.typeface, false);
    }
}
