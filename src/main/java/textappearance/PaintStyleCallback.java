/*
 * TextAppearance.applyFont uses this callback while a font loads asynchronously. When the font
 * arrives, it applies it to the stored TextPaint through the holder and passes the result to the
 * wrapped callback; failures pass through unchanged.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.sidesheet.ViewExtensions;

public final class PaintStyleCallback extends ViewExtensions {
    public final TextAppearance holder;
    public final TextPaint paint;
    public final ViewExtensions callback;
    public final Context context;

    public PaintStyleCallback(TextAppearance holder, Context context, TextPaint paint, ViewExtensions callback) {
        this.holder = holder;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface tf, boolean fontWasCached) {
        // The paint is updated before the outer callback runs, so that callback already sees the
        // paint using the new font.
        holder.applyTypeface(context, paint, tf);
        callback.onFontRetrieved(tf, fontWasCached);
    }
}
