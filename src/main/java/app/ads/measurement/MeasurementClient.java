/*
 * Wraps the platform MeasurementManager behind methods that take a continuation object and return
 * an Object. The constructor fetches the manager from the given Context once, and every later call
 * uses it. Each method that reaches the manager first builds an r5.e_2 around the continuation and
 * calls r() on it. It then gives the manager a DispatchingExecutor in mode 0 and a g_2 callback
 * that wraps that object, and finally reads q(). Because of mode 0, the callback runs on whichever
 * thread the manager reports from, with no further hand-off.
 */
package app.ads.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import k5.h;
import u0.g_2;

public final class MeasurementClient {
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        h.e(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        h.d(systemService, "context.getSystemService\u2026:class.java\n            )");
        // The cast needs the service object that getSystemService returned above, so the field is
        // set only if that value is a MeasurementManager.
        measurementManager = (MeasurementManager) systemService;
    }

    public Object getMeasurementApiStatus(a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        measurementManager.getMeasurementApiStatus(new DispatchingExecutor(0), new g_2(cancellableContinuation));
        // Whatever q() returns, including the status value itself, goes back to the caller
        // unchanged, unlike the register methods below.
        return cancellableContinuation.q();
    }

    public Object registerSource(
            Uri attributionSource,
            InputEvent inputEvent,
            a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        measurementManager.registerSource(
                attributionSource,
                inputEvent,
                new DispatchingExecutor(0),
                new g_2(cancellableContinuation));
        Object result = cancellableContinuation.q();
        // Only the marker object is passed through as it is; any other value from q() is replaced
        // by X4.h.a, so the callback's own result never reaches the caller.
        if (result == b5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return X4.h.a;
    }

    public Object registerTrigger(
            Uri trigger,
            a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        measurementManager.registerTrigger(
                trigger, new DispatchingExecutor(0), new g_2(cancellableContinuation));
        Object result = cancellableContinuation.q();
        // Same rule as registerSource: the marker passes through, and anything else becomes
        // X4.h.a.
        if (result == b5.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return X4.h.a;
    }

    public Object deleteRegistrations(
            WebSourceRequest request,
            a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        AdServicesRequests.newDeletionRequestBuilder();
        throw null;
    }

    public Object registerWebSource(
            WebSourceRegistrationRequest request,
            a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        AdServicesRequests.noOpOne();
        throw null;
    }

    public Object registerWebTrigger(
            WebTriggerRegistrationRequest request,
            a5.d_2 continuation) {
        r5.e_2 cancellableContinuation = new r5.e_2(1, H.e_2.F(continuation));
        cancellableContinuation.r();
        AdServicesRequests.noOpTwo();
        throw null;
    }
}
