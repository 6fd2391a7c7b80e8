package i4;

/** Stand-in for the UMP consent SDK, obfuscated OnConsentInfoUpdateFailureListener. */
public interface j_2 {
    void onConsentInfoUpdateFailure(h formError);
}
