package androidx.emoji2.text;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/** Obfuscated OrientationHelper: b = getDecoratedEnd, e = getDecoratedStart, k = getStartAfterPadding, l = getTotalSpace. */
public final class f_2 {
    public final OrientationHelper helper;

    public f_2(OrientationHelper helper) {
        this.helper = helper;
    }

    public int b(View view) {
        return helper.getDecoratedEnd(view);
    }

    public int e(View view) {
        return helper.getDecoratedStart(view);
    }

    public int k() {
        return helper.getStartAfterPadding();
    }

    public int l() {
        return helper.getTotalSpace();
    }
}
