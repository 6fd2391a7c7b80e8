/*
 * Runnable acting on a FutureHolder: caseId 0 cancels its surface future with interruption
 * allowed, and any other value calls the holder's finish().
 */
package app.camera;

public final class DeferredAction implements Runnable {
    public final int caseId;
    public final FutureHolder target;

    public DeferredAction(FutureHolder target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0 -> {
                target.surfaceFuture.cancel(true);
            }
            default -> {
                target.finish();
            }
        }
    }
}
