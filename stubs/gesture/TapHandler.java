package gesture;

/** Stand-in for the tap-timing class R8 merged into SirenTouchListener's other branch; the app builds none. */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
