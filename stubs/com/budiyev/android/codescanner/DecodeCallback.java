package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Stand-in for the unserved budiyev code-scanner library: the scanner's decode callback. */
public interface DecodeCallback {

    void onDecoded(Result result);
}
