/*
 * Sizes a frame from the view's dimensions, aspect ratio, fraction and bias, then dims everything
 * outside it and strokes L-shaped brackets on its corners. Measure and layout both call
 * updateBounds, which stores the frame in bounds for onDraw to read. One Path, reset between uses,
 * is built first as the mask and then as the brackets. The mask works only because of the even-odd
 * fill type set in the constructor.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/** Dims the area outside a centered frame and marks the frame's corners. */
public final class CropOverlayView extends View {
    /**
     * Fills the dim area outside the frame; this class sets only its style, so its color comes
     * from the caller.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Strokes the corner brackets; stroke width and color come from the caller.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path maskPath = new Path();
    /**
     * Null until updateBounds has run once with a positive width and height.
     */
    public Rect bounds;
    /**
     * Length in pixels of each bracket arm along a frame edge.
     */
    public int insetWidth = 0;
    /**
     * Zero gives square brackets; a positive value is capped in onDraw.
     */
    public int cornerRadius = 0;
    public float aspectWidth = 1f;
    public float aspectHeight = 1f;
    /**
     * Share of the view width the frame spans, or of the view height when the view is wider than
     * the aspect ratio.
     */
    public float widthFraction = 0.75f;
    /**
     * 0 puts the frame at the top, 1 at the bottom and 0.5 centers it.
     */
    public float verticalBias = 0.5f;

    public CropOverlayView(Context context) {
        super(context);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        maskPath.setFillType(Path.FillType.EVEN_ODD);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout passes the final size, which can differ from the measured one, so the frame is
        // recomputed here as well.
        updateBounds(right - left, bottom - top);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateBounds(getMeasuredWidth(), getMeasuredHeight());
    }

    public final void updateBounds(int viewWidth, int viewHeight) {
        // A zero or negative size keeps the previous bounds.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float aspect = aspectWidth / aspectHeight;
        int width;
        int height;
        // Narrower view: fit by width. A 1000x2000 view with aspect 1 gives 750x750 at left 125,
        // top round(1250 * 0.5) = 625.
        if (viewWidth / (float) viewHeight <= aspect) {
            width = Math.round(viewWidth * widthFraction);
            height = Math.round(width / aspect);
        } else {
            // Wider view: widthFraction scales the height instead, so a 2000x1000 view gives
            // 750x750 at left 625, top 125.
            height = Math.round(viewHeight * widthFraction);
            width = Math.round(height * aspect);
        }
        int left = (viewWidth - width) / 2;
        int top = Math.round((viewHeight - height) * verticalBias);
        bounds = new Rect(left, top, left + width, top + height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Rect frame = bounds;
        // Nothing is drawn before the first positive-size updateBounds.
        if (frame == null) {
            return;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float left = frame.left;
        float top = frame.top;
        float right = frame.right;
        float bottom = frame.bottom;
        float insetW = insetWidth;
        float radius = cornerRadius;
        Paint fill = fillPaint;
        Paint stroke = strokePaint;
        Path path = maskPath;
        if (radius > 0f) {
            // Keeps the curve shorter than the arm so each bracket ends in a straight stretch;
            // insetWidth 40 with cornerRadius 60 gives 39.
            radius = Math.min(radius, Math.max(insetW - 1f, 0f));
            path.reset();
            path.moveTo(left, top + radius);
            path.quadTo(left, top, left + radius, top);
            path.lineTo(right - radius, top);
            path.quadTo(right, top, right, top + radius);
            path.lineTo(right, bottom - radius);
            path.quadTo(right, bottom, right - radius, bottom);
            path.lineTo(left + radius, bottom);
            path.quadTo(left, bottom, left, bottom - radius);
            path.lineTo(left, top + radius);
            // This second subpath covers the whole view; under even-odd fill the frame is enclosed
            // twice and stays clear, so only the outside is dimmed.
            path.moveTo(0, 0);
            path.lineTo(viewWidth, 0);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0, viewHeight);
            path.lineTo(0, 0);
            canvas.drawPath(path, fill);
            // Each corner becomes its own open subpath: a straight arm, the curve, then the other
            // arm.
            path.reset();
            path.moveTo(left, top + insetW);
            path.lineTo(left, top + radius);
            path.quadTo(left, top, left + radius, top);
            path.lineTo(left + insetW, top);
            path.moveTo(right - insetW, top);
            path.lineTo(right - radius, top);
            path.quadTo(right, top, right, top + radius);
            path.lineTo(right, top + insetW);
            path.moveTo(right, bottom - insetW);
            path.lineTo(right, bottom - radius);
            path.quadTo(right, bottom, right - radius, bottom);
            path.lineTo(right - insetW, bottom);
            path.moveTo(left + insetW, bottom);
            path.lineTo(left + radius, bottom);
            path.quadTo(left, bottom, left, bottom - radius);
            path.lineTo(left, bottom - insetW);
            canvas.drawPath(path, stroke);
            return;
        }
        // Square corners: the same two-subpath mask with a plain rectangle as the hole.
        path.reset();
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.lineTo(left, top);
        path.moveTo(0, 0);
        path.lineTo(viewWidth, 0);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.lineTo(0, 0);
        canvas.drawPath(path, fill);
        // Each bracket is two segments of length insetWidth meeting at a frame corner.
        path.reset();
        path.moveTo(left, top + insetW);
        path.lineTo(left, top);
        path.lineTo(left + insetW, top);
        path.moveTo(right - insetW, top);
        path.lineTo(right, top);
        path.lineTo(right, top + insetW);
        path.moveTo(right, bottom - insetW);
        path.lineTo(right, bottom);
        path.lineTo(right - insetW, bottom);
        path.moveTo(left + insetW, bottom);
        path.lineTo(left, bottom);
        path.lineTo(left, bottom - insetW);
        canvas.drawPath(path, stroke);
    }
}
