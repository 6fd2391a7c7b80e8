package a;

import android.content.Context;
import android.util.TypedValue;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Obfuscated helpers: v = CallbackToFutureAdapter.getFuture, R = MaterialAttributes.resolve,
 * T = resolveTypedValueOrThrow; h0 = CameraX's feature-group check (a stand-in: CameraX is not
 * served, so it supports none).
 */
public final class a_2 {
    public static c0.k_2 v(CallbackToFutureAdapter.Resolver resolver) {
        return new c0.k_2(CallbackToFutureAdapter.getFuture(resolver));
    }

    public static TypedValue R(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    public static TypedValue T(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue value = MaterialAttributes.resolve(context, attributeResId);
        if (value == null) {
            // The message names the attribute by its number, whereas Material's names its
            // resource.
            throw new IllegalArgumentException(errorMessageComponent + " requires a value for attribute " + attributeResId);
        }
        return value;
    }

    public static void h0(G.B_2 cameraInfo, A.T_2 request, C.c_2 group) throws K.e_2 {
        throw new K.e_2();
    }
}
