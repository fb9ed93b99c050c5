package com.zenvalor.reaction.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.animation.AnimationUpdateListener;

import com.sytedor.zaldalin.R;

/**
 * A ball that falls from the top of the view to its bottom as fallProgress goes from 0 to 1,
 * driven by animator.
 */
public final class FallingBallView extends View {
    /** Fall duration until a round sets its own. */
    public static final long DEFAULT_FALL_MS = 3000L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    public ValueAnimator animator;
    public float fallProgress;
    public boolean paused;

    public FallingBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 20 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeColors.resolve(context, R.attr.textColorCustom));
    }

    /**
     * Puts the ball back at the top with a new, not yet started animator; start() on it lets the
     * ball fall.
     */
    public final void resetAnimation() {
        ValueAnimator old = animator;
        if (old != null) {
            old.removeAllUpdateListeners();
            old.cancel();
        }
        fallProgress = 0f;
        ValueAnimator next = ValueAnimator.ofFloat(0f, 1f);
        next.setDuration(DEFAULT_FALL_MS);
        next.setInterpolator(new LinearInterpolator());
        next.addUpdateListener(new AnimationUpdateListener(2, this));
        animator = next;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = radius + fallProgress * (getHeight() - 2 * radius);
        canvas.drawCircle(cx, cy, Math.min(radius, cx), paint);
    }
}
