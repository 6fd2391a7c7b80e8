package i4;

/** Stand-in for the UMP consent SDK, obfuscated OnConsentInfoUpdateSuccessListener. */
public interface i_2 {
    void onConsentInfoUpdateSuccess();
}
