package com.google.android.material.sidesheet;

import drag.DragHelper;

/** Stand-in for Material's SideSheetBehavior (absent from Material 1.2.1); w2 = drag helper, v2 = state, x = setState. */
public abstract class SideSheetBehavior {
    public DragHelper w2;
    public int v2;

    public abstract void x(int state);
}
