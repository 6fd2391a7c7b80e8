package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

/** Stand-in for the ads SDK (not served): its app-checksum listener. */
public interface zzatp extends PackageManager.OnChecksumsReadyListener {
}
