package app.ads;

import com.belrevia.tools.start.StartActivity;

import i4.b_2;

/**
 * Given to consentForm.show. When a() runs, the activity loads a consent form again instead of
 * starting ads.
 */
public final class ConsentCallback implements b_2 {

    public final ConsentListener listener;

    public ConsentCallback(ConsentListener listener) {
        this.listener = listener;
    }

    public final void a() {
        StartActivity startActivity = listener.activity;
        // The status is read and discarded and has no effect on what follows.
        startActivity.consentInformation.getConsentStatus();
        startActivity.loadConsentForm();
    }

}
