package com.d.a;

/** Obfuscated Otto Bus (com.squareup.otto.Bus). */
public class b extends com.squareup.otto.Bus {
}
