package com.google.android.ump;

/** Stand-in for the UMP consent SDK: the consent request. */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
