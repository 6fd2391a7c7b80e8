/*
 * Drives the consent flow for StartActivity. A successful info update loads the consent form when
 * one is available. A loaded form is shown only when the consent status is 2. Every failure and
 * every other outcome falls through to initAds, so ad start-up continues.
 */
package app.ads;

import com.belrevia.tools.start.StartActivity;

import i4.c_2;
import i4.d_2;
import i4.e_2;
import i4.h;
import i4.i_2;
import i4.j_2;

public final class ConsentListener implements e_2, d_2, j_2, i_2 {

    public final StartActivity activity;

    public ConsentListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadFailure(h formError) {
        int state = StartActivity.INITIAL_STATE;
        activity.initAds();
    }

    @Override
    public void onConsentFormLoadSuccess(c_2 consentForm) {
        int state = StartActivity.INITIAL_STATE;
        StartActivity activity = this.activity;
        // Status 2 is the only one that shows the form; dismissing it goes to ConsentCallback,
        // which loads the form again.
        if (activity.consentInformation.getConsentStatus() == 2) {
            consentForm.show(activity, new ConsentCallback(this));
        } else {
            activity.initAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(h formError) {
        int state = StartActivity.INITIAL_STATE;
        activity.initAds();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        StartActivity activity = this.activity;
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        } else {
            activity.initAds();
        }
    }

}
