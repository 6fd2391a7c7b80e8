/*
 * Provides static one-call wrappers over newer platform APIs: reading the top rounded corners from
 * window insets, requesting package checksums, and setting fields on a PlaybackMetrics builder.
 * Each method forwards its arguments unchanged apart from the fixed values it supplies. It returns
 * whatever the platform call returns, if anything.
 */
package app.ui.support;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzatp;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class CompatApi {
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // 0 is RoundedCorner.POSITION_TOP_LEFT; the result is null when the display reports no
        // such corner.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return insets.getRoundedCorner(1);
    }

    public static void requestChecksumsForList(final PackageManager packageManager, final String packageName, final List trustedInstallers, final PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded and the required checksum mask is fixed at 8. Results arrive
        // asynchronously through the listener.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void requestChecksumsWithCallback(final PackageManager packageManager, final String packageName, final ArrayList trustedInstallers, final zzatp callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Makes the same request, with the list typed as ArrayList and a callback object passed as
        // the ready listener.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }

    public static void requestChecksumsWithListener(final PackageManager packageManager, final String packageName, final ArrayList trustedInstallers, final PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder, final long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void setPlaybackType(final PlaybackMetrics.Builder builder, final int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void setStreamType(final PlaybackMetrics.Builder builder, final int streamType) {
        builder.setStreamType(streamType);
    }
}
