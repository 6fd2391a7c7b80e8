package drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for drawerlayout internals: DrawerLayout's edge drag callback: drawerLayout = its
 * layout, dragger = its drag helper, gravity = its edge, childrenCanceledTouch = children already
 * got a cancel; findDrawer = a layout's drawer at a gravity.
 */
public class DrawerDragCallback {
    public DrawerLayout drawerLayout;
    public Dragger dragger;
    public int gravity;
    public boolean childrenCanceledTouch;

    public static View findDrawer(DrawerLayout drawerLayout, int drawerGravity) {
        int absolute = GravityCompat.getAbsoluteGravity(drawerGravity, drawerLayout.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, drawerLayout.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == absolute) {
                return child;
            }
        }
        return null;
    }

    /** The drag helper: edgeSize = its edge width, smoothSlideViewTo = animate a view. */
    public static class Dragger {
        public int edgeSize;

        public boolean smoothSlideViewTo(View view, int left, int top) {
            return false;
        }
    }
}
