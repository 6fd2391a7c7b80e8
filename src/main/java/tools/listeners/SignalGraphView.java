/*
 * Draws a line graph of up to 200 float samples over a bordered grid for the metal detector
 * screen. Samples live in a fixed array that is read linearly up to sampleCount or, once wrapped,
 * as a ring starting at slot sampleCount. onDraw finds the visible minimum and maximum, eases the
 * displayed range toward them and enforces a span of at least 20. It then maps each sample to a y
 * position with the minimum at the bottom.
 */
package tools.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;

public final class SignalGraphView extends View {
    public final Paint gridPaint = new Paint(1);
    public boolean ready = false;
    public boolean rangeInitialized = false;
    public boolean wrapped = false;
    public final Paint linePaint = new Paint(1);
    public float maxValue = 100.0f;
    public float minValue = 0.0f;
    public float offset = 0.0f;
    public final Path path = new Path();
    /**
     * Fixed capacity of 200; once wrapped is true, every slot is drawn.
     */
    public final float[] samples = new float[200];
    public int sampleCount = 0;

    public SignalGraphView(MetalDetectorActivity activity) {
        super(activity, null);
        setWillNotDraw(false);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(872415231);
        gridPaint.setStrokeWidth(TypedValue.applyDimension(1, 1.0f, getResources().getDisplayMetrics()));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(-50384);
        linePaint.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, getResources().getDisplayMetrics()));
    }

    public final float getSample(int index) {
        if (!wrapped) {
            // Unwrapped reads are clamped to slots 0 through sampleCount - 1, and to slot 0 when
            // the array is empty.
            return samples[Math.max(0, Math.min(index, sampleCount - 1))];
        }
        // Wrapped reads begin at slot sampleCount and wrap around; for example, sampleCount 150
        // and index 60 read slot 10.
        return samples[(sampleCount + index) % samples.length];
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = wrapped ? samples.length : sampleCount;
        float width = getWidth();
        float height = getHeight();
        if (width > 0.0f && height > 0.0f) {
            RectF rectF = new RectF(0.0f, 0.0f, width, height);
            canvas.drawRect(rectF, gridPaint);
            // Draws three interior lines each way, at 1/4, 2/4 and 3/4 of the width and height.
            for (int i = 1; i <= 3; ++i) {
                float line = i;
                float x = width * line / 4.0f;
                float y = line * height / 4.0f;
                canvas.drawLine(x, 0.0f, x, height, gridPaint);
                canvas.drawLine(0.0f, y, width, y, gridPaint);
            }
        }
        // Fewer than two samples cannot form a line, so only the grid is drawn.
        if (n <= 1) {
            return;
        }
        float low = Float.MAX_VALUE;
        float high = -3.4028235E38f;
        for (int i = 0; i < n; ++i) {
            float sample = this.getSample(i);
            if (sample < low) {
                low = sample;
            }
            if (sample > high) {
                high = sample;
            }
        }
        // Smooth the displayed range so the graph does not jump between frames
        if (!this.rangeInitialized) {
            // The first drawn frame takes the raw range with no easing.
            this.minValue = low;
            this.maxValue = high;
            this.rangeInitialized = true;
        } else {
            // Each frame moves the range 8% of the way toward the new extremes; for example,
            // minValue 0 and low 50 give 4.
            this.minValue = low * 0.07999998f + this.minValue * 0.92f;
            this.maxValue = high * 0.07999998f + this.maxValue * 0.92f;
        }
        float diff = this.maxValue - this.minValue;
        // A span under 20, or one that is not finite, is widened around its midpoint; for example,
        // 40..45 becomes 32.5..52.5.
        if (!Float.isFinite(diff) || diff < 20.0f) {
            float mid = 0.5f * (this.maxValue + this.minValue);
            this.minValue = mid - 10.0f;
            this.maxValue = mid + 10.0f;
        }
        float graphWidth = this.getWidth();
        float graphHeight = this.getHeight();
        if (graphWidth > 0.0f && graphHeight > 0.0f) {
            path.reset();
            // Samples are spread evenly across the width; for example, 200 samples on 398 px give
            // a step of 2.
            float step = n > 1 ? graphWidth / (float)(n - 1) : graphWidth;
            for (int i = 0; i < n; ++i) {
                float sample = this.getSample(i);
                float x = (float)i * step;
                float lowest = this.minValue;
                // minValue maps to the bottom edge and maxValue to the top, so values outside that
                // range land beyond the view's edges.
                float y = graphHeight - (sample - lowest) / (this.maxValue - lowest) * graphHeight;
                if (i == 0) {
                    this.path.moveTo(x, y);
                    continue;
                }
                this.path.lineTo(x, y);
            }
            canvas.drawPath(this.path, this.linePaint);
        }
    }
}
