/*
 * Reads typographic attributes from a text appearance style and applies them to a TextPaint.
 * applyStyle sets font, color and shadow. If hasFontResource finds the font resource, applyFont
 * uses it at once. Otherwise applyFont applies a fallback from resolveTypeface and starts
 * loadFontAsync, and a PaintStyleCallback reapplies the real font when it arrives. typeface and
 * fontLoaded are shared state: once fontLoaded is true, the stored typeface is reused.
 */
package textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.font.FontCallback;
import app.res.StyleableAttrs;
import app.sidesheet.ViewExtensions;
import cam16.FontResolver;

/**
 * A collection of typographic attributes.
 */
public final class TextAppearance {

    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    public final int fontFamily;
    public final String fontFamilyName;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public boolean fontLoaded = false;
    public Typeface typeface;

    public final int fontId;

    public TextAppearance(Context context, int textAppearanceId) {

        // Attributes are read by index into TEXT_APPEARANCE_ATTRS, so these indexes must follow
        // that array's order.
        TypedArray a = context.obtainStyledAttributes(textAppearanceId, StyleableAttrs.TEXT_APPEARANCE_ATTRS);

        textSize = a.getDimension(0, 0f);

        textColor = ViewExtensions.getColorStateList(context, a, 3);
        ViewExtensions.getColorStateList(context, a, 4);
        ViewExtensions.getColorStateList(context, a, 5);

        shadowColor = ViewExtensions.getColorStateList(context, a, 6);
        shadowDx = a.getFloat(7, 0f);
        shadowDy = a.getFloat(8, 0f);
        shadowRadius = a.getFloat(9, 0f);

        textStyle = a.getInt(2, Typeface.NORMAL);

        // The default of 1 makes resolveTypeface choose sans serif.
        fontFamily = a.getInt(1, 1);

        // Index 12 takes precedence over index 10 when it is set.
        int fontFamilyIndex = a.hasValue(12) ? 12 : 10;
        fontId = a.getResourceId(fontFamilyIndex, 0);
        fontFamilyName = a.getString(fontFamilyIndex);

        boolean fontPreloading = a.getBoolean(14, false);

        a.recycle();

        // hasLetterSpacing records whether the attribute was present, so applyTypeface leaves the
        // paint's spacing alone otherwise.
        a = context.obtainStyledAttributes(textAppearanceId, StyleableAttrs.LETTER_SPACING_ATTRS);
        hasLetterSpacing = a.hasValue(0);
        letterSpacing = a.getFloat(0, 0f);
        a.recycle();
    }

    /**
     * Keeps any existing typeface; otherwise tries the family name, then the fontFamily code, so
     * fontFamily 3 with textStyle BOLD gives a bold monospace face and an unknown code gives the
     * default face.
     */
    public final void resolveTypeface() {
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle);
        }
        if (typeface == null) {
            switch (fontFamily) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, textStyle);
        }
    }

    /**
     * Loads the font resource at most once: the first call sets fontLoaded whatever the outcome,
     * and later calls return the stored typeface.
     */
    public final Typeface loadTypeface(final Context context) {
        if (fontLoaded) {
            return typeface;
        }

        if (!context.isRestricted()) {
            try {
                final Typeface tf = FontResolver.getFont(context, fontId);
                typeface = tf;
                if (tf != null) {
                    typeface = Typeface.create(tf, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Ignored; resolveTypeface() below supplies a fallback.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            }
        }

        // Fills in a typeface when the resource gave none or could not be loaded.
        resolveTypeface();

        fontLoaded = true;
        return typeface;
    }

    public final void loadFontAsync(Context context, ViewExtensions callback) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        final int id = fontId;
        // With no font resource there is nothing to wait for, so the current typeface is final and
        // is reported right away with fontWasCached true.
        if (id == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            FontCallback fontCallback = new FontCallbackAdapter(this, callback);
            if (context.isRestricted()) {
                // A restricted context cannot load the resource, so the failure is delivered
                // asynchronously with reason -4.
                fontCallback.failAsync(-4);
            } else {
                FontResolver.loadFont(context, id, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Every failure here marks the font loaded so later calls stop retrying; a missing
            // resource reports reason 1 and any other error reports -3.
            fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        // Calls FontResolver.loadFont with no callback and reports whether it returned a typeface;
        // a zero fontId or a restricted context gives false without calling it.
        Typeface tf = (fontId == 0 || context.isRestricted()) ? null
            : FontResolver.loadFont(context, fontId, new TypedValue(), 0, null, false, true);
        return tf != null;
    }

    public final void applyStyle(Context context, TextPaint paint, ViewExtensions callback) {
        applyFont(context, paint, callback);
        // Color comes from the paint's drawable state, falling back to the list's default color,
        // or black when no color was set; likewise the shadow is transparent when none was set.
        paint.setColor(textColor != null
            ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor())
            : Color.BLACK);

        int shadowColorVal = (shadowColor != null)
            ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor())
            : Color.TRANSPARENT;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorVal);
    }

    public final void applyFont(Context context, TextPaint tp, ViewExtensions callback) {
        if (hasFontResource(context)) {
            Typeface tf = loadTypeface(context);
            applyTypeface(context, tp, tf);
        } else {
            resolveTypeface();
            applyTypeface(context, tp, typeface);

            ViewExtensions wrapper = new PaintStyleCallback(this, context, tp, callback);
            loadFontAsync(context, wrapper);
        }
    }

    public final void applyTypeface(Context context, TextPaint tp, Typeface tf) {
        Typeface adjusted = FontCallback.adjustForConfiguration(context.getResources().getConfiguration(), tf);
        if (adjusted != null) {
            tf = adjusted;
        }
        tp.setTypeface(tf);
        // Style bits requested but missing from the typeface are faked.
        int needsStyle = (~tf.getStyle()) & textStyle;
        // For example, a plain typeface (style 0) with textStyle BOLD_ITALIC (3) gives needsStyle
        // 3, so fake bold and a -0.25 skew are both set; an already bold typeface gives 2, so only
        // the skew is set.
        tp.setFakeBoldText((needsStyle & Typeface.BOLD) != 0);
        tp.setTextSkewX((needsStyle & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        tp.setTextSize(textSize);

        if (hasLetterSpacing) {
            tp.setLetterSpacing(letterSpacing);
        }
    }
}
