package com;

/** Placeholder left where the ad load and show calls were taken out: does nothing. */
public final class PinkiePie {
    public static void DianePie() {
    }
}
