/*
 * Draws a filled circle that moves across the view, redrawing itself every frame until paused, and
 * reports through a listener whether a touch-down landed near it. Position starts at -1 so the
 * first unpaused frame centres the ball. Later frames add the velocity and flip its sign at an
 * edge, and on the frame after a flip they swap in a random magnitude with that sign. Preferences
 * are resolved lazily through Koin and pick the paint colour once, in the constructor.
 */
package com.zenvalor.reaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.common.KoinResolver;

import com.sytedor.zaldalin.R;

import kotlin.Lazy;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

import app.sidesheet.ViewExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.LazyThreadSafetyMode;

import listeners.BallListener;
import listeners.OneArgListener;

import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;

import kotlin.random.Random;

import utils.CommonUtils;

public final class BallView extends AppCompatImageView implements KoinComponent {
    public final float radius;
    public final Paint paint;
    public final Lazy prefsLazy;
    public boolean paused;
    public int speed;
    public int positionX = -1;
    public int positionY = -1;
    public int velocityX = 7;
    public int velocityY = 7;
    /**
     * Set when the last frame crossed an edge, telling the next frame to randomise that velocity.
     */
    public boolean bounceX;
    public boolean bounceY;
    public BallListener listener;

    public BallView(
            Context mContext,
            AttributeSet attrs) {
        super(mContext, attrs);
        this.radius = CommonUtils.dpToPx(mContext, 37.0f);
                this.paint=new Paint();
                this.prefsLazy=ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED,new KoinResolver(this, 3));
                this.paint.setStyle(Paint.Style.FILL);
                final int mainColor;
                if(((PreferencesModel)this.getPrefs()).getThemeId()==1){
                final TypedValue value=new TypedValue();
                this.getContext().getTheme().resolveAttribute(R.attr.textColorCustom,value,true);
                mainColor=value.data;
                }else{
                // -16777216 is 0xFF000000, opaque black, used for any theme id other than 1.
                mainColor=-16777216;
                }
        this.paint.setColor(mainColor);
        }

// New random step in the direction of the given velocity's sign
public final int ballStep(int velocity){
        // nextInt(speed + 9) yields 0 to speed + 8, so the magnitude is 6 to speed + 14, e.g. 6 to
        // 14 at speed 0; a velocity of 0 counts as negative.
        return velocity>0?Random.Default.nextInt(this.speed+9)+6:(Random.Default.nextInt(this.speed+9)+6)*-1;
        }

@Override
public Koin getKoin(){
        return GlobalContext.INSTANCE.get();
        }

public final PreferenceSource getPrefs(){
        return (PreferenceSource)this.prefsLazy.getValue();
        }

@Override
public final void onDraw(Canvas c){
        super.onDraw(c);
        if(this.paused){
        return;
        }else{
        final float r=this.radius;
        if(this.positionX<0&&this.positionY<0) {
        this.positionX = this.getWidth() / 2;
        this.positionY = this.getHeight() / 2;
        }else{
        // Moving first lets the ball pass a wall by one step: width 500, radius 100, x 395 and
        // velocity 7 give x 402, and 502 > 500, so velocity flips to -7.
        this.positionX+=this.velocityX;
        this.positionY+=this.velocityY;
        if(this.bounceX){
        this.velocityX=this.ballStep(this.velocityX);
        }

        if(this.bounceY){
        this.velocityY=this.ballStep(this.velocityY);
        }

        if(!(this.positionX+r>(float)this.getWidth())&&!(this.positionX-r<0.0F)){
        this.bounceX=false;
        }else{
        this.bounceX=true;
        this.velocityX*=-1;
        }

        if(!(this.positionY+r>(float)this.getHeight())&&!(this.positionY-r<0.0F)){
        this.bounceY=false;
        }else{
        this.bounceY=true;
        this.velocityY*=-1;
        }
        }

        c.drawCircle((float)this.positionX,(float)this.positionY,r,this.paint);
        // Invalidating from onDraw keeps the animation running; the paused return above skips
        // this, so drawing stops until something else invalidates the view.
        this.invalidate();
        }
        }

@Override
public final boolean onTouchEvent(MotionEvent event){
        // Only ACTION_DOWN (0) is handled; every down event is consumed, hit or miss.
        if(event.getAction()==0){
        // touch counts as a hit within the radius plus a tolerance
        final float accuracy=this.radius+24;
        final BallListener listener;
        final Function1 function;
        Boolean hit;
        // The hit area is a square of half-width radius + 24 around the centre, not a circle.
        if(event.getX()<(float)this.positionX+accuracy&&event.getX()>(float)this.positionX-accuracy&&event.getY()<(float)this.positionY+accuracy&&event.getY()>(float)this.positionY-accuracy){
        listener=this.listener;
        if(listener!=null){
        function=((OneArgListener)listener).function;
        hit=true;
        function.invoke(hit);
        }

        return true;
        }else{
        listener=this.listener;
        if(listener!=null){
        function=((OneArgListener)listener).function;
        hit=false;
        function.invoke(hit);
        }

        return true;
        }
        }else{
        return false;
        }
        }

public final void setListener(Function1 code){
        this.setListener(new OneArgListener(code));
        }

private final void setListener(BallListener listener){
        this.listener=listener;
        }
}
