/*
 * Runs on the IntentService worker thread. Only the action WhistleService.ACTION_BLOW_WHISTLE
 * calls playWhistleSound on a TaggedDelegate built with this service and 27; errors from that call
 * are printed and dropped.
 */
package com.belrevia.tools.common.dog;

import app.camera.TaggedDelegate;

import android.app.IntentService;
import android.content.Intent;

public class WhistleService extends IntentService {

    // WhistleService
    public WhistleService() {
        super("WhistleService");
    }

    // intent handler
    @Override
    public final void onHandleIntent(Intent intent) {
        // The constant goes first in equals, so an intent with a null action is simply skipped.
        if ("WhistleService.ACTION_BLOW_WHISTLE".equals(intent.getAction())) {
            try {
                new TaggedDelegate(this, 27).playWhistleSound();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
