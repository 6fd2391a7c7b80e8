package app.tasks;

/**
 * Stand-in for core internals: AutoScrollHelper's ClampedScroller: start/stop/delta times, the
 * ramp-down duration, the stop value and the delta scale; valueAt = the ramp value at a time.
 */
public class WebSourceRequest {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float deltaScale;

    public float valueAt(long time) {
        return 0f;
    }
}
