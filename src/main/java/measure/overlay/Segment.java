/*
 * Pairs the start and end points of one finished overlay measurement line.
 */
package measure.overlay;

import android.graphics.PointF;

public final class Segment {
    public final PointF start;
    public final PointF end;

    public Segment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
