/*
 * Draws a filled disc centred in the view, with lines from its centre to its rim that split it
 * into slices equal parts; setSlices stores the count and asks for a redraw.
 */
package com.zenvalor.reaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sytedor.zaldalin.R;

/**
 * A disc cut into equal slices by lines from its centre; the slices are to be counted.
 */
public final class PieCircleView extends View {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int slices;

    public PieCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ThemeColors.resolve(context, R.attr.textColorCustom));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(ThemeColors.resolve(context, R.attr.colorPrimary));
    }

    public final void setSlices(int slices) {
        this.slices = slices;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius, which keeps the disc and the lines drawn over
        // it inside the view.
        float radius = Math.min(cx, cy) - linePaint.getStrokeWidth();
        // A view too small to hold a disc draws nothing.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // With fewer than two slices the disc is drawn with no lines, since a single line would
        // not split it.
        if (slices < 2) {
            return;
        }
        for (int i = 0; i < slices; i++) {
            // Subtracting a quarter turn puts the first line straight up, and the rest follow
            // clockwise on screen; with 4 slices the angles are -90, 0, 90 and 180 degrees.
            double angle = 2 * Math.PI * i / slices - Math.PI / 2;
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)),
                    cy + (float) (radius * Math.sin(angle)), linePaint);
        }
    }
}
