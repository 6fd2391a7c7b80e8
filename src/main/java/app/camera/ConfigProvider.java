/*
 * Supplies a CameraConfig on request through a single getter.
 */
package app.camera;

import core.CameraConfig;

public interface ConfigProvider {
    CameraConfig getConfig();
}
