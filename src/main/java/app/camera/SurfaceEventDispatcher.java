/*
 * Runnable that sends a consumer one SurfaceResult for a fixed surface, with the result code
 * chosen by caseId: 0 gives code 2, 1 gives code 3, and any other value gives code 4. A new result
 * object is built on each run, so running the task twice delivers two separate events.
 */
package app.camera;

import android.view.Surface;

import app.util.ResultConsumer;

public final class SurfaceEventDispatcher implements Runnable {
    public final int caseId;
    public final ResultConsumer consumer;
    public final Surface surface;

    public SurfaceEventDispatcher(ResultConsumer consumer, Surface surface, int caseId) {
        this.caseId = caseId;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0 -> {
                SurfaceResult event = new SurfaceResult(2, surface);
                consumer.accept(event);
            }
            case 1 -> {
                SurfaceResult event = new SurfaceResult(3, surface);
                consumer.accept(event);
            }
            default -> {
                int shifted = 2 >> 4;
                SurfaceResult event = new SurfaceResult(4, surface);
                consumer.accept(event);
            }
        }
    }
}
