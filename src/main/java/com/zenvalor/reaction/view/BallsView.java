/*
 * Keeps up to ten balls moving a fixed step each frame and bouncing off the view's edges, and
 * removes a ball when a tap lands on it or close to it. onDraw moves each active ball through
 * move, which leaves its result in the shared state array that the caller copies back at once,
 * then draws the ball and asks for the next frame. onTouchEvent checks a press against every
 * active ball with isHit and, when that press leaves no ball active, calls the listener with true.
 * The constructor sets only sizes and the first direction; positions and the active flags are
 * public and left for other code to set.
 */
package com.zenvalor.reaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytedor.zaldalin.R;

import kotlin.jvm.functions.Function1;

/**
 * Ten balls bouncing inside the view; a round places and activates them. Each tapped ball
 * disappears, and the listener gets true once none is left. speed makes every ball faster.
 */
public final class BallsView extends View {
    /** Extra touch distance around a ball that still counts as a hit. */
    public static final float TOUCH_SLOP_DP = 8f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch output of move as x, y, dx, dy; it is shared by all balls, so each result must be
     * copied out before the next ball is moved.
     */
    public final float[] state = new float[4];
    /**
     * Tap tolerance in pixels, TOUCH_SLOP_DP converted with the screen density.
     */
    public final float touchSlop;
    public boolean paused;
    public int speed;
    /**
     * Called with Boolean.TRUE once a tap clears the last active ball; it may be null, in which
     * case nothing is reported.
     */
    public Function1 listener;
    /**
     * Per ball: centre, step per frame in pixels along each axis, radius, and whether it is drawn
     * and can be hit.
     */
    public float ball1X, ball1Y, ball1Dx, ball1Dy, ball1Radius;
    public boolean ball1Active;
    public float ball2X, ball2Y, ball2Dx, ball2Dy, ball2Radius;
    public boolean ball2Active;
    public float ball3X, ball3Y, ball3Dx, ball3Dy, ball3Radius;
    public boolean ball3Active;
    public float ball4X, ball4Y, ball4Dx, ball4Dy, ball4Radius;
    public boolean ball4Active;
    public float ball5X, ball5Y, ball5Dx, ball5Dy, ball5Radius;
    public boolean ball5Active;
    public float ball6X, ball6Y, ball6Dx, ball6Dy, ball6Radius;
    public boolean ball6Active;
    public float ball7X, ball7Y, ball7Dx, ball7Dy, ball7Radius;
    public boolean ball7Active;
    public float ball8X, ball8Y, ball8Dx, ball8Dy, ball8Radius;
    public boolean ball8Active;
    public float ball9X, ball9Y, ball9Dx, ball9Dy, ball9Radius;
    public boolean ball9Active;
    public float ball10X, ball10Y, ball10Dx, ball10Dy, ball10Radius;
    public boolean ball10Active;

    public BallsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels: at density 2 a ball has radius 48px, moves
        // 4px per axis per frame, and the tap slop is 16px.
        float density = getResources().getDisplayMetrics().density;
        float radius = 24 * density;
        float step = 2 * density;
        touchSlop = TOUCH_SLOP_DP * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ThemeColors.resolve(context, R.attr.textColorCustom));
        ball1Radius = radius;
        // Every ball gets the same positive step, so all of them start heading right and down
        // until they reach an edge.
        ball1Dx = step;
        ball1Dy = step;
        ball2Radius = radius;
        ball2Dx = step;
        ball2Dy = step;
        ball3Radius = radius;
        ball3Dx = step;
        ball3Dy = step;
        ball4Radius = radius;
        ball4Dx = step;
        ball4Dy = step;
        ball5Radius = radius;
        ball5Dx = step;
        ball5Dy = step;
        ball6Radius = radius;
        ball6Dx = step;
        ball6Dy = step;
        ball7Radius = radius;
        ball7Dx = step;
        ball7Dy = step;
        ball8Radius = radius;
        ball8Dx = step;
        ball8Dy = step;
        ball9Radius = radius;
        ball9Dx = step;
        ball9Dy = step;
        ball10Radius = radius;
        ball10Dx = step;
        ball10Dy = step;
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paused gives factor 0, so balls are still drawn but stay put; otherwise speed 0 gives 1
        // and speed 2 gives 1.5, turning a 4px step into 6px per frame.
        float factor = paused ? 0f : 1f + speed / 4f;
        if (ball1Active) {
            move(ball1X, ball1Y, ball1Dx, ball1Dy, ball1Radius, factor);
            // These four copies must come before the next ball's move, which overwrites state.
            ball1X = state[0];
            ball1Y = state[1];
            ball1Dx = state[2];
            ball1Dy = state[3];
            canvas.drawCircle(ball1X, ball1Y, ball1Radius, paint);
        }
        if (ball2Active) {
            move(ball2X, ball2Y, ball2Dx, ball2Dy, ball2Radius, factor);
            ball2X = state[0];
            ball2Y = state[1];
            ball2Dx = state[2];
            ball2Dy = state[3];
            canvas.drawCircle(ball2X, ball2Y, ball2Radius, paint);
        }
        if (ball3Active) {
            move(ball3X, ball3Y, ball3Dx, ball3Dy, ball3Radius, factor);
            ball3X = state[0];
            ball3Y = state[1];
            ball3Dx = state[2];
            ball3Dy = state[3];
            canvas.drawCircle(ball3X, ball3Y, ball3Radius, paint);
        }
        if (ball4Active) {
            move(ball4X, ball4Y, ball4Dx, ball4Dy, ball4Radius, factor);
            ball4X = state[0];
            ball4Y = state[1];
            ball4Dx = state[2];
            ball4Dy = state[3];
            canvas.drawCircle(ball4X, ball4Y, ball4Radius, paint);
        }
        if (ball5Active) {
            move(ball5X, ball5Y, ball5Dx, ball5Dy, ball5Radius, factor);
            ball5X = state[0];
            ball5Y = state[1];
            ball5Dx = state[2];
            ball5Dy = state[3];
            canvas.drawCircle(ball5X, ball5Y, ball5Radius, paint);
        }
        if (ball6Active) {
            move(ball6X, ball6Y, ball6Dx, ball6Dy, ball6Radius, factor);
            ball6X = state[0];
            ball6Y = state[1];
            ball6Dx = state[2];
            ball6Dy = state[3];
            canvas.drawCircle(ball6X, ball6Y, ball6Radius, paint);
        }
        if (ball7Active) {
            move(ball7X, ball7Y, ball7Dx, ball7Dy, ball7Radius, factor);
            ball7X = state[0];
            ball7Y = state[1];
            ball7Dx = state[2];
            ball7Dy = state[3];
            canvas.drawCircle(ball7X, ball7Y, ball7Radius, paint);
        }
        if (ball8Active) {
            move(ball8X, ball8Y, ball8Dx, ball8Dy, ball8Radius, factor);
            ball8X = state[0];
            ball8Y = state[1];
            ball8Dx = state[2];
            ball8Dy = state[3];
            canvas.drawCircle(ball8X, ball8Y, ball8Radius, paint);
        }
        if (ball9Active) {
            move(ball9X, ball9Y, ball9Dx, ball9Dy, ball9Radius, factor);
            ball9X = state[0];
            ball9Y = state[1];
            ball9Dx = state[2];
            ball9Dy = state[3];
            canvas.drawCircle(ball9X, ball9Y, ball9Radius, paint);
        }
        if (ball10Active) {
            move(ball10X, ball10Y, ball10Dx, ball10Dy, ball10Radius, factor);
            ball10X = state[0];
            ball10Y = state[1];
            ball10Dx = state[2];
            ball10Dy = state[3];
            canvas.drawCircle(ball10X, ball10Y, ball10Radius, paint);
        }
        // Redrawn every frame, so balls a round activates show up and a paused view resumes.
        invalidate();
    }

    /**
     * Moves a ball by its step times factor and turns it back at the view's edges; the result is
     * left in state as x, y, dx, dy.
     */
    private void move(float x, float y, float dx, float dy, float radius, float factor) {
        // The ball moves first and the edge test uses the new position, which is not clamped, so a
        // ball may overlap an edge for one frame.
        x += dx * factor;
        y += dy * factor;
        // A direction is flipped only while it still points outward, so a ball past the edge turns
        // once and is not flipped back next frame. Example: width 1000, radius 48, x 950 and dx 4
        // give x 954, whose right side at 1002 is past 1000, so dx becomes -4.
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

    /**
     * Squared distances are compared, so no square root is needed. Radius 48px plus slop 16px
     * gives 64px; a tap 40px right of and 48px below the centre gives 1600 + 2304 = 3904, which is
     * at most 4096 and counts as a hit.
     */
    private boolean isHit(float touchX, float touchY, float x, float y, float radius) {
        float distance = radius + touchSlop;
        float dx = touchX - x;
        float dy = touchY - y;
        return dx * dx + dy * dy <= distance * distance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press counts as a tap; any other event of a gesture is left unhandled.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // With no ball active the press is consumed without calling the listener, so a finished
        // round does not report again.
        if (!(ball1Active || ball2Active || ball3Active || ball4Active || ball5Active || ball6Active || ball7Active || ball8Active || ball9Active || ball10Active)) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        // Each ball is checked on its own, so one press on overlapping balls removes all of them.
        if (ball1Active && isHit(x, y, ball1X, ball1Y, ball1Radius)) {
            ball1Active = false;
        }
        if (ball2Active && isHit(x, y, ball2X, ball2Y, ball2Radius)) {
            ball2Active = false;
        }
        if (ball3Active && isHit(x, y, ball3X, ball3Y, ball3Radius)) {
            ball3Active = false;
        }
        if (ball4Active && isHit(x, y, ball4X, ball4Y, ball4Radius)) {
            ball4Active = false;
        }
        if (ball5Active && isHit(x, y, ball5X, ball5Y, ball5Radius)) {
            ball5Active = false;
        }
        if (ball6Active && isHit(x, y, ball6X, ball6Y, ball6Radius)) {
            ball6Active = false;
        }
        if (ball7Active && isHit(x, y, ball7X, ball7Y, ball7Radius)) {
            ball7Active = false;
        }
        if (ball8Active && isHit(x, y, ball8X, ball8Y, ball8Radius)) {
            ball8Active = false;
        }
        if (ball9Active && isHit(x, y, ball9X, ball9Y, ball9Radius)) {
            ball9Active = false;
        }
        if (ball10Active && isHit(x, y, ball10X, ball10Y, ball10Radius)) {
            ball10Active = false;
        }
        // At least one ball was active before this press, so the listener fires only for the press
        // that removed the last ones.
        if (!(ball1Active || ball2Active || ball3Active || ball4Active || ball5Active || ball6Active || ball7Active || ball8Active || ball9Active || ball10Active) && listener != null) {
            listener.invoke(Boolean.TRUE);
        }
        return true;
    }
}
