/*
 * Supplies edge-specific geometry to the base class. Edge 0 works vertically with the bottom
 * margin, edge 1 works horizontally with the left margin and a negated offset, and any other edge
 * works horizontally with the right margin. G returns the measured size plus that margin, L
 * animates translation on the same axis, and K returns a fixed code per edge.
 */
package app.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideSheetOffsetAdapter extends A.e_2 {

    public final int edge;

    public SlideSheetOffsetAdapter(int edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final int G(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                // For example, a view 200 px wide with a 16 px left margin gives 216.
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final ViewPropertyAnimator L(View view, int i) {
        switch (edge) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                // The offset is negated, so a positive value moves the view left.
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }

    @Override
    public final int K() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }
}
