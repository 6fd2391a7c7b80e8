package stepcounter;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

/**
 * The pedometer's step detector state: the last 50 accelerometer samples per axis (the gravity
 * estimate), the last 10 projections on gravity, and the last step's time and summed projection.
 */
public final class StepDetectorState {
    public int sampleCount;
    public float[] xs;
    public float[] ys;
    public float[] zs;
    public int histCount;
    public float[] projectionHistory;
    public long lastStepTime;
    public float lastMagnitude;
    public NewPedometerActivity owner;
}
