/*
 * Holds the colours and paints for a shadow that fades from a start colour through a middle one to
 * fully transparent. setShadowColor derives all three colours from one base colour, and the
 * constructor starts them from opaque black.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    /**
     * fourColors pairs with fourStops and threeColors with threeStops; both colour arrays start
     * zero-filled.
     */
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public int shadowStartColor;

    public int shadowMiddleColor;

    public int shadowEndColor;

    public final Path path = new Path();

    public final Paint transparentPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Paint edgeShadowPaint;

    public final Paint cornerShadowPaint;

    public ShadowRenderer() {
        // Opaque black
        setShadowColor(-16777216);
        transparentPaint.setColor(0);
        // 4 is the dither flag
        edgeShadowPaint = new Paint(4);
        edgeShadowPaint.setStyle(Paint.Style.FILL);
        // Copies the dither flag and FILL style, so both shadow paints start alike.
        cornerShadowPaint = new Paint(edgeShadowPaint);
    }

    public final void setShadowColor(int i) {
        // Only the alpha is replaced, so black gives start 0x44000000 (alpha 68 of 255), middle
        // 0x14000000 and end 0x00000000.
        this.shadowStartColor = ColorUtils.setAlphaComponent(i, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(i, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(i, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }
}
