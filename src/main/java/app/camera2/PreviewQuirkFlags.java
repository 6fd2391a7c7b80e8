/*
 * Reads two device quirk answers from a TaggedDelegate into final booleans at construction, so
 * later reads cost nothing; the constructor's mode picks which quirks feed each field.
 */
package app.camera2;

import app.camera.TaggedDelegate;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;

public final class PreviewQuirkFlags {
    public final boolean autoFlashFailQuirk;
    public final boolean videoSnapshotFailQuirk;

    // i == 1 reads the capture-intent preview quirks, any other value the auto-flash quirks
    public PreviewQuirkFlags(TaggedDelegate taggedDelegate, int i) {
        switch (i) {
            case 1:
                boolean needsWorkaround = false;
                // In mode 1, autoFlashFailQuirk holds whether any CaptureIntentPreviewQuirk in the
                // filtered list returns true from a(). The scan stops at the first such entry, and
                // an empty list leaves the field false.
                ArrayList quirks = taggedDelegate.filterByClass(CaptureIntentPreviewQuirk.class);
                for (Object quirk : quirks) {
                    if (((CaptureIntentPreviewQuirk) quirk).a()) {
                        needsWorkaround = true;
                        break;
                    }
                }
                this.autoFlashFailQuirk = needsWorkaround;
                this.videoSnapshotFailQuirk = taggedDelegate.containsInstanceOf(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                this.autoFlashFailQuirk = taggedDelegate.containsInstanceOf(ImageCaptureFailWithAutoFlashQuirk.class);
                // This lookup does not go through the delegate; the field is true only when it
                // returns a non-null result.
                this.videoSnapshotFailQuirk = w.a_2.a.w(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }
}
