/*
 * Logs an error under the CameraExecutor tag for each rejected task; the runnable is not run or
 * retried here, and no exception is thrown.
 */
package app.camera;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import app.unitconverter.util.AppHelpers;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        AppHelpers.logError("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
