/*
 * Draws one straight line per entry in keylines on top of the carousel RecyclerView, reusing a
 * single Paint whose stroke width and color are reset on each pass. The stroke width comes from a
 * dimension resource, and each line's color is a linear ARGB blend of two fixed colors. The result
 * of E0() on the CarouselLayoutManager decides the orientation: a line at x = 0 from q.parentTop()
 * to q.parentBottom(), or a line at y = 0 from q.parentLeft() to q.parentRight().
 */
package app.carousel.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A decoration for the carousel RecyclerView used for debug purposes.
 */
public final class CarouselDebugDecoration extends BaseItemDecoration {

    /**
     * Shared by every line; the width and color set in the constructor are overwritten in drawOver
     * before anything is drawn.
     */
    public final Paint paint = new Paint();
    public final List<CarouselKeyline> keylines;

    public CarouselDebugDecoration() {
        super();
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281); // Magenta color for debug lines
        keylines = Collections.unmodifiableList(new ArrayList<>());
    }

    @Override
    public void drawOver(Canvas canvas, RecyclerView recyclerView) {
        float strokeWidth = recyclerView.getResources().getDimension(2131165531);
        paint.setStrokeWidth(strokeWidth);

        for (CarouselKeyline keyline : keylines) {
            // Blend magenta towards blue at a fixed ratio of 0
            float ratio = 0.0F;
            // Each channel is second * ratio + first * inverse, so with ratio 0 and inverse 1 the
            // channels are exactly those of -65281; the casts below truncate the float results to
            // int.
            float inverse = 1.0F - ratio;
            float alpha = Color.alpha(-16776961) * ratio + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * ratio + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * ratio + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * ratio + Color.blue(-65281) * inverse;
            int keylineColor = Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            paint.setColor(keylineColor);

            // Adjust drawing orientation based on the layout manager type
            Canvas canvas1 = canvas;
            // Precondition: the RecyclerView must have a CarouselLayoutManager attached, otherwise
            // this cast throws ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                float startX = 0.0f;
                float startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.parentTop();
                float endX = 0.0f;
                float endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.parentBottom();
                canvas1.drawLine(startX, startY, endX, endY, paint);
            } else {
                float startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.parentLeft();
                float startY = 0.0f;
                float endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.parentRight();
                float endY = 0.0f;
                canvas1.drawLine(startX, startY, endX, endY, paint);
            }
        }
    }
}
