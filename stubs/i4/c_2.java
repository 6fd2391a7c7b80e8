package i4;

import android.app.Activity;

/** Stand-in for the UMP consent SDK, obfuscated ConsentForm: dismissed at once, nothing shown. */
public class c_2 {

    public void show(Activity activity, b_2 listener) {
        listener.onConsentFormDismissed(null);
    }
}
