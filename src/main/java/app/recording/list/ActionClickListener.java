/*
 * One click listener is shared by several screens. The constructor stores a kind code and two
 * untyped objects, and onClick casts them according to that kind and runs one action. Kinds 0 to 6
 * play a recording, open a compressed or QR image, return a time zone, calibrate the ruler, return
 * a searched unit, or return a selected unit; any other kind returns a currency. The objects
 * passed in must match the kind, because a mismatched cast throws out of onClick. Picker kinds set
 * RESULT_OK with the choice in extras, then finish the host activity.
 */
package app.recording.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.tools.ui.UnitsSelectViewHolder;
import app.task.ZoneViewHolder;
import com.belrevia.tools.time.timezone.TimeZoneModel;

import app.search.SearchUnitViewHolder;

import com.belrevia.tools.R;
import com.belrevia.tools.common.compressor.CompressorActivity;
import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.ruler.CalibrationActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.belrevia.tools.unitconverter.search.SearchModel;
import com.belrevia.tools.unitconverter.units.UnitsSelectModel;
import com.google.android.material.textfield.TextInputEditText;

import currency.ui.CurrencyItem;
import currency.ui.CurrencySelectViewHolder;

import recordings.RecordingItem;

import playback.PlaybackDialog;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value outside 0 to 6 falls to the currency branch.
     */
    public final int kind;
    /**
     * The object the action works on: an adapter, an activity or a view holder, depending on kind.
     */
    public final Object target;
    /**
     * Extra data for the action: the clicked holder, an output file, a text field or the chosen
     * model.
     */
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        // In most branches the casts sit outside any try block, so a target or payload of the
        // wrong type throws ClassCastException to the caller.
        switch (kind) {
            case 0: { // Play a recording
                RecordingsAdapter adapter = (RecordingsAdapter) target;
                RecordingViewHolder holder = (RecordingViewHolder) payload;
                try {
                    new PlaybackDialog();
                    // The position is read when the click happens, not when the listener was
                    // bound, so it follows rows that have moved since binding.
                    int i = holder.getLayoutPosition();
                    // Re-queries the recording table at that position; a position past the last
                    // row yields null.
                    RecordingItem recordingItem = adapter.getRecording(i);
                    PlaybackDialog playbackDialog = new PlaybackDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("recording_item", recordingItem);
                    playbackDialog.setArguments(bundle);
                    // The adapter's context must be a FragmentActivity. Otherwise this cast fails,
                    // and only the log below records it.
                    FragmentManager fragmentManager = ((FragmentActivity) adapter.context).getSupportFragmentManager();
                    playbackDialog.show(fragmentManager.beginTransaction(), "dialog_playback");
                } catch (Exception e) {
                    String str = "exception";
                    String str2 = "FileViewerAdapter";
                    Log.e(str2, str, e);
                }
                return;
            }
            case 1: { // Open the compressed image
                CompressorActivity activity = (CompressorActivity) target;
                File output = (File) payload;
                activity.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    File file = output;
                    Context context = activity;
                    // FileProvider builds a content URI under an authority made of the package
                    // name plus a fixed suffix. If no provider matches that authority, or the file
                    // lies outside its configured paths, it throws IllegalArgumentException, which
                    // the catch below prints.
                    Uri uri = FileProvider.getUriForFile(context,
                            context.getApplicationContext().getPackageName() + ".com.belrevia.tools.provider",
                            file);
                    intent.setDataAndType(uri, "image/*");
                    // The same URI is also attached as a stream extra, so receivers that read the
                    // stream rather than the data still get the file.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 2: { // Open the generated QR image
                // Identical to the compressed-image branch except for the host activity type, so a
                // change to the provider authority must be made in both.
                QrGenerateActivity activity = (QrGenerateActivity) target;
                File output = (File) payload;
                activity.getClass();
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    File file = output;
                    Context context = activity;
                    Uri uri = FileProvider.getUriForFile(context,
                            context.getApplicationContext().getPackageName() + ".com.belrevia.tools.provider",
                            file);
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 3: { // Pick a time zone
                TimeZoneModel timeZone = (TimeZoneModel) payload;
                ZoneViewHolder host = (ZoneViewHolder) target;
                // Both branches hide the keyboard and finish the picker; from_flag hands the
                // activity's isFromFlag value back to whoever started it.
                if (host.activity.isFromFlag) {
                    host.activity.hideKeyboard();
                    Intent intent = new Intent();
                    intent.putExtra("from_flag", true);
                    intent.putExtra("time_zone_id", timeZone.getTimeZoneId());
                    // RESULT_OK is returned together with the chosen zone id.
                    host.activity.setResult(Activity.RESULT_OK, intent);
                    host.activity.finish();
                } else {
                    host.activity.hideKeyboard();
                    Intent intent = new Intent();
                    intent.putExtra("from_flag", false);
                    intent.putExtra("time_zone_id", timeZone.getTimeZoneId());
                    host.activity.setResult(Activity.RESULT_OK, intent);
                    host.activity.finish();
                }
                return;
            }
            case 4: { // Calibrate the ruler
                CalibrationActivity activity = (CalibrationActivity) target;
                try {
                    // Both toasts are built before parsing, so each exit path only has to show
                    // one.
                    Context context = activity.getApplicationContext();
                    int duration = Toast.LENGTH_SHORT;

                    CharSequence warningText = "Please input the length of the line.";
                    Toast warningToast = Toast.makeText(context, warningText, duration);

                    CharSequence finishText = "Calibration finished.";
                    Toast finishToast = Toast.makeText(context, finishText, duration);

                    TextInputEditText lengthField = (TextInputEditText) payload;
                    String input = lengthField.getText().toString();
                    // An empty string gets the warning, and so does blank or non-numeric text
                    // that fails parseFloat.
                    if (input.isEmpty()) {
                        warningToast.show();
                    } else {
                        float length;
                        try {
                            length = Float.parseFloat(input);
                        } catch (NumberFormatException e1) {
                            warningToast.show();
                            return;
                        }

                        // This radio button decides the unit. When it is checked, the value is
                        // taken as inches and converted to millimetres, so 2 becomes 50.8.
                        AppCompatRadioButton unitCheckBox = activity.findViewById(R.id.unit_checkbox);
                        boolean isInch = unitCheckBox.isChecked();
                        if (isInch) {
                            length = (float)(length * 25.4);
                        }
                        // The value is clamped to 3 to 40 after conversion: 50.8 becomes 40 and 1
                        // becomes 3, so the stored ratio stays between 7.5 and 100.
                        if (length < 3) length = 3;
                        if (length > 40) length = 40;

                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
                        SharedPreferences.Editor editor = prefs.edit();
                        // Stored as 300 divided by the clamped length; for example, 20 gives 15
                        // and 40 gives 7.5.
                        editor.putFloat("dpmm", (float)300/length);
                        // commit writes synchronously, so the value is saved before RulerActivity
                        // is started below.
                        editor.commit();

                        finishToast.show();

                        Intent intent = new Intent();
                        intent.setClass(activity.getBaseContext(), RulerActivity.class);
                        // Started for a result with request code 0; the calibration screen is not
                        // finished and stays on the stack.
                        activity.startActivityForResult(intent, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 5: { // Pick a searched unit
                SearchUnitViewHolder host = (SearchUnitViewHolder) target;
                SearchModel result = (SearchModel) payload;
                // Returns both the unit category and the position within it.
                Intent intent = new Intent();
                intent.putExtra("searched_unit_category", result.getUnitCategory());
                intent.putExtra("searched_unit_position", result.getUnitPosition());
                host.activity.setResult(Activity.RESULT_OK, intent);
                host.activity.finish();
                return;
            }
            case 6: { // Pick a unit
                UnitsSelectViewHolder holder = (UnitsSelectViewHolder) target;
                UnitsSelectModel item = (UnitsSelectModel) payload;
                // The keyboard is hidden before finishing, as in the time zone and currency
                // pickers.
                holder.activity.hideKeyboard();
                Intent intent = new Intent();
                intent.putExtra("selected_unit_position", item.getiUnitPosition());
                holder.activity.setResult(Activity.RESULT_OK, intent);
                holder.activity.finish();
                return;
            }
            // Reached by every kind other than 0 to 6, so a stray kind value ends up casting its
            // objects as a currency item and a currency holder.
            default: { // Pick a currency
                CurrencyItem item = (CurrencyItem) payload;
                CurrencySelectViewHolder holder = (CurrencySelectViewHolder) target;
                // As with time zones, the branches differ only in from_flag, which mirrors
                // isFromFlag.
                if (holder.activity.isFromFlag) {
                    holder.activity.hideKeyboard();
                    Intent intent = new Intent();
                    intent.putExtra("from_flag", true);
                    intent.putExtra("currency_code_value", item.code);
                    holder.activity.setResult(Activity.RESULT_OK, intent);
                    holder.activity.finish();
                } else {
                    holder.activity.hideKeyboard();
                    Intent intent = new Intent();
                    intent.putExtra("from_flag", false);
                    intent.putExtra("currency_code_value", item.code);
                    holder.activity.setResult(Activity.RESULT_OK, intent);
                    holder.activity.finish();
                }
                return;
            }
        }
    }
}
