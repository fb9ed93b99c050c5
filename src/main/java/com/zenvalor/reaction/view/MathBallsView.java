package com.zenvalor.reaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sytedor.zaldalin.R;

/**
 * Three balls with a number each, bouncing inside the view once a round activates them.
 */
public final class MathBallsView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float[] state = new float[4];
    public boolean paused;
    public float ball1X, ball1Y, ball1Dx, ball1Dy, ball1Radius;
    public boolean ball1Active;
    public float ball2X, ball2Y, ball2Dx, ball2Dy, ball2Radius;
    public boolean ball2Active;
    public float ball3X, ball3Y, ball3Dx, ball3Dy, ball3Radius;
    public boolean ball3Active;
    public String number1 = "";
    public String number2 = "";
    public String number3 = "";

    public MathBallsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float radius = 30 * density;
        float step = 2 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeColors.resolve(context, R.attr.textColorCustom));
        textPaint.setColor(ThemeColors.resolve(context, R.attr.colorPrimary));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(radius);
        ball1Radius = radius;
        ball1Dx = step;
        ball1Dy = step;
        ball2Radius = radius;
        ball2Dx = step;
        ball2Dy = step;
        ball3Radius = radius;
        ball3Dx = step;
        ball3Dy = step;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float factor = paused ? 0f : 1f;
        if (ball1Active) {
            move(ball1X, ball1Y, ball1Dx, ball1Dy, ball1Radius, factor);
            ball1X = state[0];
            ball1Y = state[1];
            ball1Dx = state[2];
            ball1Dy = state[3];
            drawBall(canvas, ball1X, ball1Y, ball1Radius, number1);
        }
        if (ball2Active) {
            move(ball2X, ball2Y, ball2Dx, ball2Dy, ball2Radius, factor);
            ball2X = state[0];
            ball2Y = state[1];
            ball2Dx = state[2];
            ball2Dy = state[3];
            drawBall(canvas, ball2X, ball2Y, ball2Radius, number2);
        }
        if (ball3Active) {
            move(ball3X, ball3Y, ball3Dx, ball3Dy, ball3Radius, factor);
            ball3X = state[0];
            ball3Y = state[1];
            ball3Dx = state[2];
            ball3Dy = state[3];
            drawBall(canvas, ball3X, ball3Y, ball3Radius, number3);
        }
        // Redrawn every frame, so balls a round activates show up and a paused view resumes.
        invalidate();
    }

    private void drawBall(Canvas canvas, float x, float y, float radius, String number) {
        canvas.drawCircle(x, y, radius, paint);
        // The text's baseline is moved down by half its height so the digit sits in the centre.
        canvas.drawText(number, x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    /**
     * Moves a ball by its step times factor and turns it back at the view's edges; the result is
     * left in state as x, y, dx, dy.
     */
    private void move(float x, float y, float dx, float dy, float radius, float factor) {
        x += dx * factor;
        y += dy * factor;
        if (x - radius < 0 && dx < 0 || x + radius > getWidth() && dx > 0) {
            dx = -dx;
        }
        if (y - radius < 0 && dy < 0 || y + radius > getHeight() && dy > 0) {
            dy = -dy;
        }
        state[0] = x;
        state[1] = y;
        state[2] = dx;
        state[3] = dy;
    }
}
