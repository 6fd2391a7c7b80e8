package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the unserved budiyev code-scanner library: the view the camera preview fills. */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
