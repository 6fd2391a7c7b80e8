/*
 * Turns taps on the location screen's buttons into actions, with one listener per button chosen by
 * kind: going back, requesting a fix, copying or sharing the coordinates, opening them in a maps
 * app, or copying the plus code. The copy, share and maps actions read the activity's latitude,
 * longitude, accuracy and plusCode fields, and they show "No location yet." while either
 * coordinate is null. Each of those three actions catches exceptions and reports them in a toast
 * instead of letting the tap fail.
 */
package app.beacon.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrevia.tools.safety.beacon.LocationBeaconActivity;

public final class LocationBeaconClickListener implements View.OnClickListener {
    public final int kind; // 0=>Back 1=>Request location 2=>Copy 3=>Share 4=>Open in maps 5 and others=>Copy plus code
    public final LocationBeaconActivity activity;

    public LocationBeaconClickListener(LocationBeaconActivity decompiledSourceActivity, int kind) {
        this.kind = kind;
        this.activity = decompiledSourceActivity;
    }

    @Override
    public final void onClick(View view) {
        LocationBeaconActivity activity;
        switch (this.kind) {
            case 0: // Back
                activity = this.activity;
                activity.onBackPressed();
                break;
            case 1: // Request location
                activity = this.activity;
                activity.requestLocation();
                break;
            case 2: // Copy
                activity = this.activity;
                try {
                    // Both coordinates are required. Accuracy and plus code are optional and are
                    // appended only when set.
                    if (activity.latitude == null || activity.longitude == null) {
                        activity.showToast("No location yet.");
                    } else {
                        StringBuilder builder = new StringBuilder();
                        // For example, latitude 48.8584, longitude 2.2945 and accuracy 12.34 give
                        // "Lat: 48.858400, Lon: 2.294500 (±12.3 m)". String.format follows the
                        // default locale.
                        builder.append(String.format("Lat: %.6f, Lon: %.6f", activity.latitude, activity.longitude));
                        Float accuracy = activity.accuracy;
                        if (accuracy != null) {
                            builder.append(String.format(" (±%.1f m)", accuracy));
                        }
                        if (!TextUtils.isEmpty(activity.plusCode)) {
                            builder.append("\nPlus Code: ").append(activity.plusCode);
                        }
                        ((ClipboardManager) activity.getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText("Location", builder.toString()));
                        activity.showToast("Copied.");
                    }
                } catch (Exception ex) {
                    activity.showToast("Copy failed: " + ex.getMessage());
                }
                break;
            case 3: // Share
                activity = this.activity;
                try {
                    if (activity.latitude == null || activity.longitude == null) {
                        activity.showToast("No location yet.");
                    } else {
                        // The link joins the raw values, so it carries their default string form
                        // rather than the six-decimal text used in the message body.
                        String uri = "https://maps.google.com/?q=" + activity.latitude + "," + activity.longitude;
                        StringBuilder builder2 = new StringBuilder();
                        builder2.append(String.format("My location:\nLat: %.6f, Lon: %.6f", activity.latitude, activity.longitude));
                        Float accuracy = activity.accuracy;
                        builder2.append(accuracy != null ? String.format(" (±%.1f m)", accuracy) : "");
                        if (!TextUtils.isEmpty(activity.plusCode)) {
                            builder2.append("\nPlus Code: ").append(activity.plusCode);
                        }
                        // The link always goes last, after the optional plus code line.
                        builder2.append("\n").append(uri);
                        String shareText = builder2.toString();
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        // Wrapping the intent in a chooser makes the system ask for a target app
                        // each time.
                        activity.startActivity(Intent.createChooser(intent, "Share location"));
                    }
                } catch (Exception ex) {
                    activity.showToast("Share failed: " + ex.getMessage());
                }
                break;
            case 4: // Open in maps
                activity = this.activity;
                try {
                    if (activity.latitude == null || activity.longitude == null) {
                        activity.showToast("No location yet.");
                    } else {
                        // The plus code serves as the pin label when present. Uri.encode escapes
                        // characters such as '+' (as %2B) and spaces, so the label stays inside
                        // the parentheses of the q parameter.
                        String label = TextUtils.isEmpty(activity.plusCode) ? "My Location" : activity.plusCode;
                        Uri geoUri = Uri.parse("geo:" + activity.latitude + "," + activity.longitude + "?q=" + activity.latitude + "," + activity.longitude + "(" + Uri.encode(label) + ")");
                        Intent intent2 = new Intent("android.intent.action.VIEW", geoUri);
                        // The intent is first limited to one maps package. If starting it throws,
                        // the package is cleared and the same geo URI goes to any handler, and a
                        // second failure reaches the outer catch.
                        intent2.setPackage("com.google.android.apps.maps");
                        try {
                            activity.startActivity(intent2);
                        } catch (Exception ex2) {
                            // Google Maps not available, let any map app handle it
                            intent2.setPackage(null);
                            activity.startActivity(intent2);
                        }
                    }
                } catch (Exception ex) {
                    activity.showToast("Open Maps failed: " + ex.getMessage());
                }
                break;
            // Kind 5 and any unlisted kind both copy the plus code.
            case 5:
                activity = this.activity;
                activity.copyPlusCode();
                break;
            default:
                activity = this.activity;
                activity.copyPlusCode();
                break;
        }
    }
}
