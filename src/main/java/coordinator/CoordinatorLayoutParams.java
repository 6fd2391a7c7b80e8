/*
 * Per-child layout parameters for CoordinatorLayout, holding margins plus gravity, anchor,
 * keyline, inset-edge and behavior settings. The XML constructor reads these from
 * CoordinatorStyleable.layoutParams. When a behavior attribute is present, it resolves the class
 * name, builds the behavior by reflection through a per-thread constructor cache, and attaches it.
 * setBehavior keeps the same detach-then-attach handshake when the behavior is swapped later, and
 * isBlocking reports the two intercept flags by index.
 */
package coordinator;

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

import styleable.CoordinatorStyleable;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;
    /**
     * True once a behavior has been given, from XML or setBehavior, even when the given behavior
     * was null.
     */
    public boolean behaviorSet = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 means no keyline; anchorId below also uses -1 for no anchor.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public View anchorView;
    public View dependencyView;
    public boolean interceptedEnd;
    public boolean interceptedStart;
    public int offsetX;
    public int offsetY;
    public final Rect tmpRect = new Rect();
    public boolean dirty;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The attribute indexes read below follow CoordinatorStyleable.layoutParams: 0 gravity, 1
        // anchor, 2 anchor gravity, 3 behavior, 4 dodge edges, 5 inset edge, 6 keyline.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CoordinatorStyleable.layoutParams);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        this.behaviorSet = obtainStyledAttributes.hasValue(3);
        if (this.behaviorSet) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.K2;
            Behavior inflated;
            // An empty behavior string leaves behavior null while behaviorSet stays true.
            if (TextUtils.isEmpty(string)) {
                inflated = null;
            } else {
                // A leading dot makes the name relative to the app package, so ".Slide" in package
                // "a.b" becomes "a.b.Slide". A name with no period gets K2 and a dot prepended
                // when K2 is non-empty. A fully qualified name is used as is.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.K2;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread by resolved class name, so each thread
                    // looks up a given behavior class only once. The class is loaded without being
                    // initialized and must have a public constructor with the L2 parameter types,
                    // which is called here with the context and attribute set.
                    ThreadLocal threadLocal = CoordinatorLayout.M2;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.L2);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    inflated = (Behavior) constructor.newInstance(new Object[]{context, attributeSet});
                } catch (Exception e) {
                    // Any lookup or instantiation failure, including a class that is not a
                    // Behavior, surfaces as a RuntimeException naming the class.
                    throw new RuntimeException(com.google.android.gms.ads.internal.util.client.a_2.k("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = inflated;
        }
        // The typed array is recycled before the behavior is attached and must not be read after
        // this.
        obtainStyledAttributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * Like the other non-XML constructors, this copies only what the superclass copies; the
     * coordinator fields keep their initial values.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams lp) {
        super(lp);
    }

    public final boolean isBlocking(int type) {
        // Index 0 reads interceptedStart and 1 reads interceptedEnd; any other index is never
        // blocking.
        if (type == 0) {
            return this.interceptedStart;
        } else if (type != 1) {
            return false;
        } else {
            return this.interceptedEnd;
        }
    }

    public final void setBehavior(Behavior behavior) {
        Behavior behavior2 = this.behavior;
        // Passing the current behavior again does nothing. Otherwise the old behavior is detached
        // before the new one is stored and attached, and passing null clears it.
        if (behavior2 != behavior) {
            if (behavior2 != null) {
                behavior2.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorSet = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
