package app.tools.util;

/** Stand-in for library internals: a lazily shared instance of an obfuscated merged class. */
public final class WebSourceRegistrationRequest {
    public static volatile WebSourceRegistrationRequest instance;
}
