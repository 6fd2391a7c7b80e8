/*
 * Drives the location lookup through a chain of Play services callbacks, where the kind value
 * picks the step that each instance handles. A satisfied settings check starts a one-shot
 * high-accuracy fix. A null fix falls back to the cached last location, and a null there ends with
 * a status message. A resolvable settings failure launches the system prompt through the
 * activity's settingsLauncher. Results from that launcher and from the permission launcher come
 * back through a(), which calls requestLocation on the activity again. Every instance keeps a
 * reference to the activity and reports through its setStatus, showToast and statusText.
 */
package app.beacon.listeners;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.belrevia.tools.safety.beacon.LocationBeaconActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationBeaconCallback implements androidx.activity.result.b_2, OnSuccessListener, OnFailureListener {
    // 0=>settings check / settings resolution result, 1=>permission result / current location,
    // 2=>current location failure, 3=>last location, 4=>last location failure
    public final int kind;
    public final LocationBeaconActivity activity;

    public LocationBeaconCallback(LocationBeaconActivity decompiledSourceActivity, int kind) {
        this.kind = kind;
        this.activity = decompiledSourceActivity;
    }

    @Override
    public void a(Object O) {
        // Kind 0 is the settings-resolution callback, and it calls requestLocation again whatever
        // the ActivityResult holds. Any other kind reads the result as the granted flag of a
        // permission request.
        switch (this.kind) {
            case 0: // result of the location settings resolution
                LocationBeaconActivity activity = this.activity;
                ActivityResult result = (ActivityResult) O;
                activity.requestLocation();
                break;
            default: // location permission result
                activity = this.activity;
                boolean isGranted = ((Boolean) O).booleanValue();
                if (isGranted) {
                    activity.requestLocation();
                    break;
                } else {
                    // After a denial, nothing retries until requestLocation is called again, for
                    // example from the request-location button listener.
                    activity.showToast("Location permission denied.");
                    activity.statusText.setText("Permission denied.");
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        LocationBeaconActivity decompiledSourceActivity;
        // The default branch serves kind 0, the success of the settings check. It chains a kind 1
        // listener for the fix and a kind 2 listener for its failure onto the request.
        switch (this.kind) {
            default: // location settings are satisfied
                decompiledSourceActivity = this.activity;
                com.google.android.gms.location.LocationSettingsResponse settingsResponse = (com.google.android.gms.location.LocationSettingsResponse) obj;
                try {
                    CurrentLocationRequest request = new CurrentLocationRequest.Builder()
                            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            .build();
                    // The catches below only see errors thrown while the request is built or
                    // started. Failures that arrive later go to the kind 2 listener instead.
                    decompiledSourceActivity.fusedLocationClient.getCurrentLocation(request, decompiledSourceActivity.cancellationTokenSource.getToken())
                            .addOnSuccessListener(new LocationBeaconCallback(decompiledSourceActivity, 1))
                            .addOnFailureListener(new LocationBeaconCallback(decompiledSourceActivity, 2));
                    break;
                } catch (SecurityException e) {
                    decompiledSourceActivity.setStatus("Permission error.", false);
                    decompiledSourceActivity.showToast("SecurityException: " + e.getMessage());
                    break;
                } catch (NoClassDefFoundError e2) {
                    decompiledSourceActivity.setStatus("Play Services missing?", false);
                    decompiledSourceActivity.showToast("Google Play services might be missing/old.");
                    break;
                } catch (Exception e3) {
                    decompiledSourceActivity.setStatus("Unexpected error.", false);
                    decompiledSourceActivity.showToast("Error: " + e3.getMessage());
                    break;
                }

            case 1: // current location received; falls back to the last known location
                decompiledSourceActivity = this.activity;
                android.location.Location currentLocation = (android.location.Location) obj;
                // The request can succeed with a null location. In that case the cached last
                // location is tried, with kind 3 handling success and kind 4 handling failure.
                if (currentLocation != null) {
                    decompiledSourceActivity.updateLocation(currentLocation);
                } else {
                    decompiledSourceActivity.fusedLocationClient.getLastLocation().addOnSuccessListener(new LocationBeaconCallback(decompiledSourceActivity, 3)).addOnFailureListener(new LocationBeaconCallback(decompiledSourceActivity, 4));
                }
                break;
            case 3: // last known location received
                decompiledSourceActivity = this.activity;
                android.location.Location lastLocation = (android.location.Location) obj;
                if (lastLocation != null) {
                    decompiledSourceActivity.updateLocation(lastLocation);
                } else {
                    // Null here means neither a fresh fix nor a cached one exists, which is the
                    // end of the fallback chain.
                    decompiledSourceActivity.setStatus("No location available.", false);
                    decompiledSourceActivity.showToast("No location available. Try moving outside with clear sky view.");
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        LocationBeaconActivity activity;
        switch (this.kind) {
            // The default branch covers kind 0, a failed settings check. A ResolvableApiException
            // carries a PendingIntent whose IntentSender is launched through settingsLauncher, and
            // that launcher's result returns to a() with kind 0.
            default: // location settings not satisfied
                activity = this.activity;
                activity.setStatus("Location settings issue.", false);
                if (e instanceof ResolvableApiException) {
                    try {
                        IntentSender intentSender = ((ResolvableApiException) e).getResolution().getIntentSender();
                        activity.settingsLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                        break;
                    } catch (Exception ex) {
                        activity.showToast("Unable to prompt for settings: " + ex.getMessage());
                        break;
                    }
                } else {
                    activity.showToast("Location settings not satisfied.");
                    break;
                }
            case 2: // current location request failed
                activity = this.activity;
                activity.setStatus("Failed to get current location.", false);
                activity.showToast("Current location error: " + e.getMessage());
                break;
            case 4: // last location request failed
                activity = this.activity;
                activity.setStatus("Failed to get last location.", false);
                activity.showToast("Last location error: " + e.getMessage());
                break;
        }
    }
}
