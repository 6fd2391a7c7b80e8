package admanager;

import android.app.Activity;

import app.camera.TaggedDelegate;

/**
 * App-open ad manager. No ad SDK is built in, so no ad is ever loaded and showAd hands straight on
 * to the completion callback.
 */
public class AdManager {

    public void loadAd(Activity activity) {
    }

    public void showAd(Activity activity, TaggedDelegate onComplete) {
        onComplete.g();
    }
}
