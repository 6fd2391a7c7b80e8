/*
 * Receives the Mobile Ads initialization-complete callback and takes no action on the status it is
 * given.
 */
package app.ads;

import com.belrevia.tools.start.StartActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int state = StartActivity.INITIAL_STATE;
    }

}
