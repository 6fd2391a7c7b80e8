/*
 * Runnable that copies one set of precomputed readings into ZenraZoActivity's text views. It shows
 * the current lux, a descriptive label chosen from it, and three further values in minText,
 * averageText and maxText, each formatted with luxFormat.
 */
package app.zenrazo.ui;

import com.belrevia.tools.science.zenrazo.ZenraZoActivity;

public final class LightReadingUpdater implements Runnable {
    public final ZenraZoActivity activity;
    public final float lux, luxSecondary, luxTertiary, luxQuaternary;

    public LightReadingUpdater(ZenraZoActivity activity, float lux, float luxSecondary, float luxTertiary, float luxQuaternary) {
        this.activity = activity;
        this.lux = lux;
        this.luxSecondary = luxSecondary;
        this.luxTertiary = luxTertiary;
        this.luxQuaternary = luxQuaternary;
    }

    @Override
    public final void run() {
        ZenraZoActivity activity = this.activity;
        activity.luxText.setText(activity.luxFormat.format(lux));
        float lux = this.lux;

        // Thresholds are tested in ascending order and the first match wins: 75 fails < 50 and
        // passes < 100, giving Home lighting, while 100000 and above falls through to Extremely
        // bright.
        String statusText =
        lux < 0.1f ? "Moonless night" :
        lux < 1f ? "Starlight" :
        lux < 10f ? "Very dim" :
        lux < 50f ? "Dim room" :
        lux < 100f ? "Home lighting" :
        lux < 500f ? "Office lighting" :
        lux < 1000f ? "Bright indoor" :
        lux < 10000f ? "Overcast daylight" :
        lux < 25000f ? "Full daylight" :
        lux < 100000f ? "Direct sun (bright)" :
        "Extremely bright";


        activity.statusText.setText(statusText);
        // A NaN value shows a dash instead of a formatted number.
        activity.minText.setText(Float.isNaN(luxSecondary) ? "—" : activity.luxFormat.format(luxSecondary));
        activity.averageText.setText(Float.isNaN(luxTertiary) ? "—" : activity.luxFormat.format(luxTertiary));
        activity.maxText.setText(activity.luxFormat.format(luxQuaternary));
    }
}
