package i4;

/** Stand-in for the UMP consent SDK, obfuscated ConsentForm.OnConsentFormDismissedListener. */
public interface b_2 {
    void onConsentFormDismissed(h formError);
}
