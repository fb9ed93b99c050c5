/*
 * Pushes font load results into the TypefaceCache held by a FontHolder and recalculates only when
 * updateTypeface reports a change. On failure it falls back to the typeface given at construction.
 * Once finished is true, both callbacks do nothing.
 */
package textappearance;

import android.graphics.Typeface;

import app.collapsing.TypefaceCache;
import app.sidesheet.ViewExtensions;
import app.text.FontHolder;

public final class FontLoadCallback extends ViewExtensions {
    public final FontHolder fontHolder;
    public final Typeface typeface;
    public boolean finished;

    public FontLoadCallback(FontHolder fontHolder, Typeface typeface) {
        this.typeface = typeface;
        this.fontHolder = fontHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!finished) {
            TypefaceCache tf = (TypefaceCache) fontHolder.value;
            if (tf.updateTypeface(this.typeface)) {
                tf.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface tf, boolean fontWasCached) {
        if (!finished) {
            TypefaceCache tf2 = (TypefaceCache) fontHolder.value;
            if (tf2.updateTypeface(tf)) {
                tf2.recalculate(false);
            }
        }
    }
}
