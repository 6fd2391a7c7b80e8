package app.carousel.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseSmoothScroller;

/**
 * A smooth scroller subclass used for carousel layout managers, providing custom scroller behavior.
 */
public final class CarouselSmoothScroller extends BaseSmoothScroller {

    public final int mode; // 0 for the carousel constructor, 1 for the context-only constructor

    /**
     * Constructor for the CarouselSmoothScroller with a carousel layout manager.
     *
     * @param carouselLayoutManager The carousel layout manager.
     * @param context The context in which the scroller is used.
     */
    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        // The layout manager argument is not stored; mode only records which constructor ran.
        super(context);
        this.mode = 0;
    }

    /**
     * Constructor for the CarouselSmoothScroller with a context only.
     *
     * @param context The context in which the scroller is used.
     */
    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    /**
     * Horizontal distance needed to show the view; always 0 in mode 0.
     *
     * @param view The view that is being scrolled.
     * @param snapPreference The snap preference.
     * @return The horizontal scroll distance.
     */
    @Override
    public int dxToMakeVisible(View view, int snapPreference) {
        // The overrides are split: mode 0 replaces distances and the scroll vector but keeps the
        // base speed, while mode 1 replaces only the speed and keeps the base distances and
        // vector.
        if (this.mode != 0) {
            return super.dxToMakeVisible(view, snapPreference);
        } else {
            return 0;
        }
    }

    /**
     * Vertical distance needed to show the view; always 0 in mode 0.
     *
     * @param view The view that is being scrolled.
     * @param snapPreference The snap preference.
     * @return The vertical scroll distance.
     */
    @Override
    public int dyToMakeVisible(View view, int snapPreference) {
        if (this.mode != 0) {
            return super.dyToMakeVisible(view, snapPreference);
        } else {
            return 0;
        }
    }

    /**
     * Calculates the scroll speed per pixel based on the display metrics and mode.
     *
     * @param displayMetrics The display metrics used to calculate the speed.
     * @return The scroll speed per pixel.
     */
    @Override
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        if (this.mode != 1) {
            return super.speedPerPixel(displayMetrics);
        } else {
            // Custom scroll speed calculation for mode 1
            return 100.0F / (float) displayMetrics.densityDpi;
        }
    }

    /**
     * Returns the scroll vector for the given position, or null in mode 0.
     *
     * @param targetPosition The target position.
     * @return A PointF with the scroll vector, or null in mode 0.
     */
    @Override
    public PointF scrollVectorForPosition(int targetPosition) {
        if (this.mode != 0) {
            return super.scrollVectorForPosition(targetPosition);
        } else {
            return null;
        }
    }
}
