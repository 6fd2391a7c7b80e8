/*
 * Abstract base for graph views. onDraw draws a rounded border, then clips and shifts the canvas,
 * so a subclass drawing after super.onDraw works in an inner area with its origin at that area's
 * top-left. onSizeChanged builds the rectangles onDraw needs, so it must run before the first
 * draw.
 */
package app.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public abstract class GraphView extends View {
    public final Paint paint = new Paint(1);
    public int innerWidth;
    public int innerHeight;
    public int maxWidth;
    public int maxHeight;
    public Rect clipBounds;
    public RectF boundsF;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = this.paint;
        paint.setShader(null);
        paint.setStrokeWidth(3.0F);
        paint.setColor(-7829368);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(boundsF, 10F, 10F, paint);
        canvas.clipRect(clipBounds);
        canvas.translate(clipBounds.left, clipBounds.top);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Assumes the parent is a View; the cast fails otherwise.
        View parentView = (View) getParent();

        int parentWidth = parentView.getMeasuredWidth();
        int parentHeight = parentView.getMeasuredHeight();

        // remember the largest landscape size of the parent
        if (parentWidth > parentHeight) {
            if (maxWidth < parentWidth) {
                maxWidth = parentWidth;
            }
            if (maxHeight < parentHeight) {
                maxHeight = parentHeight;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // There is a 3 px margin on each side: w = 200 gives an inner width of 194, a border from
        // 1 to 199 and a clip from 3 to 197.
        innerWidth = w - 6;
        innerHeight = h - 6;
        boundsF = new RectF(1.0F, 1.0F, (float) (w - 1), (float) (h - 1));
        clipBounds = new Rect(3, 3, w - 3, h - 3);
    }
}
