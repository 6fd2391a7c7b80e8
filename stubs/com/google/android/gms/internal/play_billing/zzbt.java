package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** Stand-in for Play Billing (not served): obfuscated immutable list; zzk() = the empty one. */
public final class zzbt extends AbstractList {
    private static final zzbt EMPTY = new zzbt();

    public static zzbt zzk() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        return 0;
    }
}
