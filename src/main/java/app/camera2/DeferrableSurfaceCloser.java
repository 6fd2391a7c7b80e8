/*
 * Forces a list of deferrable surfaces closed, but only on devices that report at least one of
 * three camera quirks. The constructor reads the quirk flags once, and closeDeferrableSurfaces
 * checks them on every call.
 */
package app.camera2;

import app.camera.TaggedDelegate;

import G.W_2;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

import app.unitconverter.util.AppHelpers;

public final class DeferrableSurfaceCloser {
    public final boolean previewOrientationIncorrect;
    public final boolean secondarySessionConfigureFail;
    public final boolean textureViewClosed;

    public DeferrableSurfaceCloser(TaggedDelegate taggedDelegate, TaggedDelegate secondTaggedDelegate) {
        // The texture-view quirk is read from the second delegate and the other two from the
        // first, so the order of the constructor arguments matters.
        this.textureViewClosed = secondTaggedDelegate.containsInstanceOf(TextureViewIsClosedQuirk.class);
        this.previewOrientationIncorrect = taggedDelegate.containsInstanceOf(PreviewOrientationIncorrectQuirk.class);
        this.secondarySessionConfigureFail = taggedDelegate.containsInstanceOf(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void closeDeferrableSurfaces(ArrayList arrayList) {
        // A null list is skipped, but an empty list still reaches the debug log. When any flag is
        // set, a() is called on each element, and each element must be a W_2 or the cast throws.
        if ((this.textureViewClosed || this.previewOrientationIncorrect || this.secondarySessionConfigureFail) && arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((W_2) it.next()).a();
            }
            AppHelpers.logDebug("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
