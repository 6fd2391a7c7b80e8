package app.ads;

import com.belrevia.tools.start.StartActivity;

import i4.b_2;
import i4.h;

/**
 * Given to consentForm.show. When the form is dismissed, the activity loads a consent form again
 * instead of starting ads.
 */
public final class ConsentCallback implements b_2 {

    public final ConsentListener listener;

    public ConsentCallback(ConsentListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(h formError) {
        StartActivity startActivity = listener.activity;
        // The status is read and discarded and has no effect on what follows.
        startActivity.consentInformation.getConsentStatus();
        startActivity.loadConsentForm();
    }

}
