package app.carousel.ui;

import bounds.EdgeBounds;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Every method tests mode == 0, but the constructor tests mode == 1. So mode 2 passes 1 to the
 * base class like mode 0, yet reads its edges like mode 1.
 */
public final class CarouselEdgeBounds extends EdgeBounds {

    public final int mode;
    public final CarouselLayoutManager layoutManager;  // Reference to CarouselLayoutManager

    // Mode 1 passes 0 to the base class, any other mode passes 1
    public CarouselEdgeBounds(CarouselLayoutManager layoutManager, int mode) {
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    // Bottom edge of the parent
    @Override
    public int parentBottom() {
        if (mode == 0) {
            return layoutManager.o;
        } else {
            // Mode 0 returns o unchanged; other modes subtract C().
            return layoutManager.o - layoutManager.C();
        }
    }

    // Left edge of the parent
    @Override
    public int parentLeft() {
        if (mode == 0) {
            return layoutManager.D();
        } else {
            return 0;
        }
    }

    // Right edge of the parent
    @Override
    public int parentRight() {
        if (mode == 0) {
            return layoutManager.n - layoutManager.E();
        } else {
            return layoutManager.n;
        }
    }

    // Start edge of the parent, depending on the layout direction
    @Override
    public int parentStart() {
        // Mode 0 always starts at 0. Other modes return n when F0() is true, otherwise 0.
        if (mode != 0) {
            if (layoutManager.F0()) {
                return layoutManager.n;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    // Top edge of the parent
    @Override
    public int parentTop() {
        if (mode == 0) {
            return 0;
        } else {
            return layoutManager.F();
        }
    }
}
