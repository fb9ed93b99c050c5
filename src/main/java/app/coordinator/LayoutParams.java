/*
 * Per-child layout parameters for the coordinator layout, holding gravity, anchor, keyline and
 * inset-edge settings plus an optional behavior on top of margins. The XML constructor reads these
 * from styled attributes. When a behavior class name is given, it turns the name into a full class
 * name, looks up or caches that class's (Context, AttributeSet) constructor per thread, and
 * instantiates it. Every constructor sets the same defaults: gravity and anchor gravity 0, keyline
 * and anchor id -1, and no inset or dodge edges.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import res.Styleables;

import utils.AppUtils;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorGravity;
    public CoordinatorBehavior behavior;
    public final Rect inset = new Rect();
    public boolean didBlockInteraction;
    public View dependentView;
    public int dodgeInsetEdges;
    public int gravity;
    /**
     * True whenever the XML set the behavior attribute, even if its value was empty and behavior
     * stayed null.
     */
    public boolean hasBehavior = false;
    public int insetEdge;
    public int insetLeft;
    public boolean insetSet;
    public int insetTop;
    public boolean isAnchorSet;
    public boolean needsDodgePass;
    /**
     * -1 when no keyline is set.
     */
    public int keylineGravity;
    /**
     * -1 when no anchor id was given.
     */
    public int anchorId;

    public LayoutParams() {
        // Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Maps a flag index to its boolean: 0 reads needsDodgePass, 1 reads didBlockInteraction, and
     * any other index returns false.
     */
    public final boolean hasFlag(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didBlockInteraction;
        }
        return this.needsDodgePass;
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        // Each index maps to the field assigned from it below, and the given default applies when
        // that attribute is absent; index 3 holds the behavior class name.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.LAYOUT_PARAMS);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keylineGravity = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.T;
            CoordinatorBehavior parseBehavior;
            // An empty class name gives a null behavior without throwing.
            if (TextUtils.isEmpty(string)) {
                parseBehavior = null;
            } else {
                // Relative class names resolve against the app package or the default package
                if (string.startsWith(".")) {
                    // E.g. ".Foo" in package a.b becomes a.b.Foo.
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String defaultPackage = CoordinatorLayout.T;
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        string = defaultPackage + "." + string;
                    }
                }
                try {
                    // Per-thread map from class name to constructor, created on first use in each
                    // thread, so the reflective lookup runs once per name per thread.
                    ThreadLocal constructors = CoordinatorLayout.V;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Passing false to forName loads the class through the context's class
                        // loader without running its static initializers yet.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.U);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    parseBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure, from a missing class to a throwing constructor, is wrapped in a
                    // RuntimeException that names the class, so inflation stops.
                    throw new RuntimeException(AppUtils.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = parseBehavior;
        }
        // Recycled only after all reads, returning the TypedArray to the framework before the
        // behavior is attached.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            coordinatorBehavior.attachLayoutParams(this);
        }
    }

    /**
     * Copies only the size from the source; all coordinator fields, including behavior, start at
     * their defaults.
     */
    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Copies size and margins only; coordinator fields start at their defaults.
     */
    public LayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Passing through the margin constructor copies size and margins but not the source's
     * behavior, anchor or inset settings.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super((ViewGroup.MarginLayoutParams) layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineGravity = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }
}
