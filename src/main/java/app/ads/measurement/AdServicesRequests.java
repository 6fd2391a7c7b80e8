/*
 * Static helpers over Android platform builders: they set a context on an audio track builder,
 * create measurement deletion and topics request builders, and set a fixed ads SDK name on a
 * topics request builder.
 */
package app.ads.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.media.AudioTrack;

public abstract class AdServicesRequests {

    public static void audioTrackSetContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void noOpOne() { }
    public static void noOpTwo() { }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Returns the builder that setAdsSdkName hands back, so it can be chained straight after
     * newTopicsRequestBuilder.
     */
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName(
                "com.google.android.gms.ads");
    }
}
