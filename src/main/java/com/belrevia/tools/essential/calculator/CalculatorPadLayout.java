/*
 * Lays out its visible children in a fixed grid of rowCount by columnCount equal tiles. Tiles are
 * filled left to right and top to bottom in child order, and the columns are mirrored in
 * right-to-left layouts. The grid dimensions come from the framework rowCount and columnCount
 * attributes and default to 1 each. Every child carries MarginLayoutParams whose margins inset it
 * inside its tile. onLayout re-measures a child with exact specs whenever its measured size does
 * not already match that inset tile.
 */
package com.belrevia.tools.essential.calculator;

import androidx.core.view.ViewCompat;
import com.belrevia.tools.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;


public class CalculatorPadLayout extends ViewGroup {
    /**
     * Both counts are divisors and modulus operands in onLayout, so they must stay at least 1.
     */
    public int rowCount;
    public int columnCount;

    public CalculatorPadLayout(Context context) {
        this(context, null);
    }

    public CalculatorPadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorPadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values are read by their position in this attribute array: index 0 is rowCount and index
        // 1 is columnCount.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.rowCount,
                android.R.attr.columnCount
        }, defStyle, 0);
        rowCount = a.getInt(0, 1);
        columnCount = a.getInt(1, 1);
        a.recycle();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false lets children show their pressed state at once, instead of after the
        // delay used inside scrolling containers.
        return false;
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Accepting only MarginLayoutParams keeps the cast in onLayout valid; the generate methods
        // below convert any other params.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final int width = r - l;
        final int height = b - t;
        final boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

        final int widthFree = Math.round(width - paddingLeft - paddingRight);
        final int heightFree = Math.round(height - paddingTop - paddingBottom);
        // Integer division drops remainders, which stay as unused space at the right and bottom:
        // 1000 free pixels over 3 columns gives 333-pixel tiles, so the last tile ends at 999.
        final int tileWidth = widthFree / columnCount;
        final int tileHeight = heightFree / rowCount;

        final int childCount = getChildCount();
        int column = 0;
        int row = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // A GONE child takes no tile, and the next visible child gets its slot.
            if(child.getVisibility() == GONE) continue;

            final MarginLayoutParams lp =
                    (MarginLayoutParams) child.getLayoutParams();

            // Margins shrink the child inside its tile: with paddingTop 0, tileHeight 100, row 2
            // and top and bottom margins of 4, the child spans 204 to 296.
            final int childTop = paddingTop + lp.topMargin + row * tileHeight;
            final int childBottom = childTop - lp.topMargin - lp.bottomMargin + tileHeight;

            int childLeft = paddingLeft + lp.leftMargin;
            // In right-to-left layouts, column 0 maps to the rightmost tile.
            final int columnPos = isRtl ? columnCount - 1 - column : column;
            childLeft += columnPos * tileWidth;
            final int childRight = childLeft - lp.leftMargin - lp.rightMargin + tileWidth;

            final int childWidth = childRight - childLeft;
            final int childHeight = childBottom - childTop;
            // Exact specs make the child match its inset tile, and measuring is skipped when the
            // sizes already agree.
            if (childWidth != child.getMeasuredWidth()
                    || childHeight != child.getMeasuredHeight()) {
                final int widthMeasureSpec =
                        MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                final int heightMeasureSpec =
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                child.measure(widthMeasureSpec, heightMeasureSpec);
            }
            child.layout(childLeft, childTop, childRight, childBottom);

            column++;
            // After the last column the row advances and the column wraps. Rows also wrap, so with
            // 2 rows and 4 columns the ninth visible child lands back on row 0, column 0, on top
            // of the first.
            row = (row + column / columnCount) % rowCount;
            column = column % columnCount;
        }
    }
}
