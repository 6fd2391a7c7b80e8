/*
 * Handles the buttons of the event QR screen, chosen by mode. Mode 0 checks location, start date
 * and end date in that order and stops at the first empty one. When all three are filled, it
 * copies the trimmed inputs into QrVEventActivity fields, joins them into one labelled text and
 * opens QrGenerateActivity with them as extras. Mode 1 and any other value each show a date picker
 * whose DateSelectionListener writes the chosen date back into the start or the end input of the
 * same activity.
 */
package app.qrcode.vevent;

import com.belrevia.tools.R;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.qrcode.QrVEventActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import app.unitconverter.util.AppHelpers;

public final class QrVEventClickHandler implements View.OnClickListener {
    /**
     * DateSelectionListener reads this through a cast to reach the inputs it fills.
     */
    public final QrVEventActivity activity;
    public final int mode;

    public QrVEventClickHandler(QrVEventActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                QrVEventActivity activity = this.activity;
                // Only the first empty field gets focus and an error; fields after it keep any
                // earlier error until a later click reaches their own check.
                if (AppHelpers.isTextEmpty(activity.locationInput)) {
                    activity.locationInput.setFocusableInTouchMode(true);
                    activity.locationInput.requestFocus();
                    activity.locationInput.setError(activity.getResources().getString(R.string.this_field_is_required));
                } else {
                    activity.locationInput.setError(null);
                    if (AppHelpers.isTextEmpty(activity.startDateInput)) {
                        activity.startDateInput.setFocusableInTouchMode(true);
                        activity.startDateInput.requestFocus();
                        activity.startDateInput.setError(activity.getResources().getString(R.string.this_field_is_required));
                    } else {
                        activity.startDateInput.setError(null);
                        if (AppHelpers.isTextEmpty(activity.endDateInput)) {
                            activity.endDateInput.setFocusableInTouchMode(true);
                            activity.endDateInput.requestFocus();
                            activity.endDateInput.setError(activity.getResources().getString(R.string.this_field_is_required));
                        } else {
                            String summary, start = "", end = "", url = "", location = "";
                            activity.endDateInput.setError(null);
                            // The activity fields hold other inputs than their names say:
                            // summaryText gets the location, endDateText the start date,
                            // startDateText the summary, eventUrlText the end date and extraText
                            // the URL; the text and the extras below read them in this same
                            // pairing.
                            activity.summaryText = AppHelpers.getTrimmedText(activity.locationInput);
                            activity.endDateText = AppHelpers.getTrimmedText(activity.startDateInput);
                            activity.startDateText = AppHelpers.getTrimmedText(activity.summaryInput);
                            activity.eventUrlText = AppHelpers.getTrimmedText(activity.endDateInput);
                            activity.extraText = AppHelpers.getTrimmedText(activity.eventUrlInput);
                            // Each label matches the field's content, not its name; for example,
                            // location Hall and summary Meeting give "Location: Hall\nSummary:
                            // Meeting" followed by the date and Url lines.
                            String eventDetail = "Location: " + activity.summaryText + "\nSummary: " + activity.startDateText + "\nStart Date: " + activity.endDateText + "\nEnd Date: " + activity.eventUrlText + "\nUrl: " + activity.extraText;
                            if (eventDetail.startsWith("BEGIN:VEVENT")) {
                                // BEGIN:VEVENT is 12 characters long, so substring(12) drops
                                // exactly the prefix that was just matched.
                                String vEventLocation = eventDetail.substring(12, eventDetail.length());
                                // Each ';'-separated chunk gets a fresh map, so a key found in a
                                // later chunk overwrites the value taken from an earlier one,
                                // while keys missing from it keep their earlier value.
                                StringTokenizer remain = new StringTokenizer(vEventLocation, ";");
                                while (remain.hasMoreTokens()) {
                                    String vAlarm = remain.nextToken();
                                    Map<String, String> parsedVEvent;
                                    parsedVEvent = new HashMap<String, String>();
                                    String[] vEventProp = vAlarm.split("\r?\n");
                                    for (String aVEventProp : vEventProp) {
                                        // Each line is split at every colon. Two parts give a key
                                        // and a value. With more parts only URL is kept, joining
                                        // parts 1 and 2, so "URL:a:b:c" yields "a:b" and drops
                                        // ":c".
                                        String[] vEventArray = aVEventProp.split(":");
                                        if (vEventArray.length == 2) {
                                            parsedVEvent.put(vEventArray[0], vEventArray[1]);
                                        }
                                        if (vEventArray.length > 2) {
                                            if (vEventArray[0].equals("URL")) {
                                                parsedVEvent.put(vEventArray[0], vEventArray[1] + ":" + vEventArray[2]);
                                            }
                                        }
                                    }
                                    if (parsedVEvent.containsKey("SUMMARY")) {
                                        summary = parsedVEvent.get("SUMMARY");
                                    }
                                    if (parsedVEvent.containsKey("URL")) {
                                        url = parsedVEvent.get("URL");
                                    }
                                    if (parsedVEvent.containsKey("LOCATION")) {
                                        location = parsedVEvent.get("LOCATION");
                                    }
                                    if (parsedVEvent.containsKey("DTSTART")) {
                                        start = parsedVEvent.get("DTSTART");
                                    }
                                    if (parsedVEvent.containsKey("DTEND")) {
                                        end = parsedVEvent.get("DTEND");
                                    }
                                }
                            }
                            // locationText ends up holding the whole labelled text, not the
                            // location, and that text goes out as the value extra.
                            activity.locationText = eventDetail;
                            Intent nextActivity = new Intent(activity, QrGenerateActivity.class);
                            nextActivity.putExtra("value", activity.locationText);
                            nextActivity.putExtra("position", 2);
                            nextActivity.putExtra("location", activity.summaryText);
                            nextActivity.putExtra("summary", activity.startDateText);
                            nextActivity.putExtra("start_date", activity.endDateText);
                            nextActivity.putExtra("end_date", activity.eventUrlText);
                            nextActivity.putExtra("event_url", activity.extraText);
                            activity.startActivity(nextActivity);
                            // Returning here keeps the success path from reaching the toast below.
                            return;
                        }
                    }
                }
                // Reached only after a failed check, so the user sees a toast as well as the error
                // on the field.
                Toast.makeText(activity, activity.getResources().getString(R.string.this_field_is_required), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                MaterialDatePicker<Long> startDate = MaterialDatePicker.Builder.datePicker().build();
                // The fragment tag is the picker's own toString.
                startDate.show(activity.getSupportFragmentManager(), startDate.toString());
                // Mode 0 makes the listener fill the start date input; it gets this handler so it
                // can reach the activity.
                startDate.addOnPositiveButtonClickListener(new DateSelectionListener(this, 0));
                return;
            }
            default: {
                MaterialDatePicker<Long> startDate = MaterialDatePicker.Builder.datePicker().build();
                startDate.show(activity.getSupportFragmentManager(), startDate.toString());
                // Mode 1 makes the listener fill the end date input instead.
                startDate.addOnPositiveButtonClickListener(new DateSelectionListener(this, 1));
            }
        }
    }
}
