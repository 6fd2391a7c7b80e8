package i4;

/** Stand-in for the UMP consent SDK, obfuscated OnConsentFormLoadFailureListener. */
public interface e_2 {
    void onConsentFormLoadFailure(h formError);
}
