package p4;

import m4.c_2;

/** Stand-in for firebase-encoders (not served): the map entry encoder's field descriptors; g = key, h = value. */
public final class e_2 {
    public static final c_2 g = new c_2("key");
    public static final c_2 h = new c_2("value");
}
