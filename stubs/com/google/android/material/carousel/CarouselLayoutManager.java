package com.google.android.material.carousel;

/** Stand-in for Material's CarouselLayoutManager (absent from Material 1.2.1); o0 = refresh the keyline state. */
public abstract class CarouselLayoutManager {
    public abstract void o0();
}
