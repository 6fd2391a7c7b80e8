/*
 * Singleton whose getVersion returns WorkScheduler.getCode on every call.
 */
package app.version;

import app.work.WorkScheduler;

public final class VersionProvider {

    public static final VersionProvider INSTANCE = new VersionProvider();

    public int getVersion() {
        return WorkScheduler.getCode();
    }
}
