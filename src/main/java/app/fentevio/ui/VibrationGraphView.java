/*
 * Draws a line chart of up to 600 vibration samples held in a ring buffer that is filled through
 * the public fields. onDraw treats writeIndex as the slot after the newest sample and sampleCount
 * as the number of valid samples, and reads them oldest first. Each frame draws a 5 by 5 grid, a
 * centre zero line and the wave, scaled so the largest magnitude reaches 45% of the height.
 */
package app.fentevio.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.belrevia.tools.science.fentevio.FentevioActivity;

public final class VibrationGraphView extends View {
    private static final int MAX_POINTS = 600;
    public final float[] samples = new float[MAX_POINTS];
    public final Paint gridPaint, wavePaint, zeroLinePaint;
    public final RectF bounds;
    public int writeIndex = 0;
    public int sampleCount = 0;

    public VibrationGraphView(final FentevioActivity activity) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which gives smooth lines for all three paints.
        this.gridPaint = new Paint(1);
        this.zeroLinePaint = new Paint(1);
        this.wavePaint = new Paint(1);
        this.bounds = new RectF();
        this.gridPaint.setColor(0x33FFFFFF);
        this.gridPaint.setStrokeWidth(1.0f * density);
        this.zeroLinePaint.setColor(0x55FFFFFF);
        this.zeroLinePaint.setStrokeWidth(1.2f * density);
        this.wavePaint.setColor(0xFFFF0000);
        this.wavePaint.setStyle(Paint.Style.STROKE);
        this.wavePaint.setStrokeWidth(2.0f * density);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        int step;
        super.onDraw(canvas);
        float left = (float) getPaddingLeft();
        float top = (float) getPaddingTop();
        float right = (float) (getWidth() - getPaddingRight());
        float bottom = (float) (getHeight() - getPaddingBottom());
        this.bounds.set(left, top, right, bottom);
        float midY = (top + bottom) / 2.0f;
        for (step = 1; step < 5; step++) {
            canvas.drawLine((((right - left) * ((float) step)) / 5.0f) + left, top, (((right - left) * ((float) step)) / 5.0f) + left, bottom, this.gridPaint);
        }
        for (step = 1; step < 5; step++) {
            canvas.drawLine(left, (((bottom - top) * ((float) step)) / 5.0f) + top, right, (((bottom - top) * ((float) step)) / 5.0f) + top, this.gridPaint);
        }
        canvas.drawLine(left, midY, right, midY, this.zeroLinePaint);
        // With fewer than 2 samples there is no segment to draw, so only the grid and the zero
        // line appear.
        if (this.sampleCount >= 2) {
            // Scale to the largest magnitude in the ring buffer, but never below 0.5.
            float maxMag = 0.5f;
            for (step = 0; step < this.sampleCount; step++) {
                // Adding MAX_POINTS keeps the index non-negative after the buffer wraps:
                // writeIndex 3 with sampleCount 5 starts at (3 - 5 + 600) % 600 = 598.
                final float magnitude = Math.abs(this.samples[(((this.writeIndex - this.sampleCount) + step) + MAX_POINTS) % MAX_POINTS]);
                if (magnitude > maxMag) {
                    maxMag = magnitude;
                }
            }
            // The 0.5 floor keeps quiet signals from being stretched to full height. For an area
            // 200 px tall and a peak of 2.0, scale is 90 / 2 = 45, so that peak sits 90 px from
            // the centre.
            float scale = (this.bounds.height() * 0.45f) / maxMag;
            Path path = new Path();
            for (step = 0; step < this.sampleCount; step++) {
                int idx = (((this.writeIndex - this.sampleCount) + step) + MAX_POINTS) % MAX_POINTS;
                // x is divided by 599 rather than by sampleCount, so a full buffer spans the whole
                // width while fewer samples fill only its left part.
                float x = (((right - left) * ((float) step)) / ((float) (MAX_POINTS - 1))) + left;
                float y = midY - (this.samples[idx] * scale);
                if (step == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, this.wavePaint);
        }
    }
}
