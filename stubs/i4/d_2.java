package i4;

/** Stand-in for the UMP consent SDK, obfuscated OnConsentFormLoadSuccessListener. */
public interface d_2 {
    void onConsentFormLoadSuccess(c_2 consentForm);
}
