/*
 * Converts red, green and blue values from 0 to 255 into a six-digit hex color code, kept in step
 * across three seek bars and three text fields. Every change from a slider or a field ends in
 * convertHelper, which clamps the three values, writes the hex and RGB text and paints a preview
 * view. onViewCreated must look up the views before anything else runs, because every other method
 * reads the view fields. Copy and share both read the result text views, so they report whatever
 * convertHelper last wrote.
 */
package com.belrevia.tools.common.hextorgb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belrevia.tools.R;
import com.belrevia.tools.utils.AppUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * fragment to convert rgb
 * value to hex
 */

public class RgbToHexFragment extends Fragment {

    private TextView tvHexValue;
    private TextView tvRgb;
    private SeekBar sbRed;
    private SeekBar sbGreen;
    private SeekBar sbBlue;
    private TextInputEditText etRed;
    private TextInputEditText etGreen;
    private TextInputEditText etBlue;
    private TextInputLayout tipRed;
    private TextInputLayout tipGreen;
    private TextInputLayout tipBlue;
    private Button btCopy;
    private Button btShare;
    private TextView tvColorIndicator;

    /**
     * Builds the same message as shareApp, with "HEX value : " instead of "HEX value: ", and hands
     * it to AppUtils; any exception while building or copying is printed and the copy is skipped.
     */
    private void copyResult() {
        try {
            String copyText = "HEX value : " + tvHexValue.getText().toString();
            copyText = copyText + "\nRGB Color Code : " + tvRgb.getText().toString() + " ";
            copyText = copyText + "\n\n -- Source -- \n\n"
                    + "https://play.google.com/store/apps/details?id=com.belrevia.tools";
            AppUtils.copyToClipboard(getContext(), copyText, R.string.common_copied_text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setting a round colored
     * thumb to each seekbar
     */

    private void drawCustomThumb() {
        ShapeDrawable redShape = new ShapeDrawable(new OvalShape());
        redShape.getPaint().setColor(Color.rgb(255, 0, 0));
        redShape.setIntrinsicHeight(30);
        redShape.setIntrinsicWidth(30);

        ShapeDrawable greenShape = new ShapeDrawable(new OvalShape());
        greenShape.getPaint().setColor(Color.rgb(0, 255, 0));
        greenShape.setIntrinsicHeight(30);
        greenShape.setIntrinsicWidth(30);

        ShapeDrawable blueShape = new ShapeDrawable(new OvalShape());
        blueShape.getPaint().setColor(Color.rgb(0, 0, 255));
        blueShape.setIntrinsicHeight(30);
        blueShape.setIntrinsicWidth(30);

        sbRed.setThumb(redShape);
        sbGreen.setThumb(greenShape);
        sbBlue.setThumb(blueShape);
    }


    /**
     * Looks views up through the hosting activity rather than through the fragment's own view, so
     * these ids must be reachable from the activity's view hierarchy when onViewCreated runs.
     */
    private void findAllViewById() {
        tvHexValue = getActivity().findViewById(R.id.hexValue);
        tvRgb = getActivity().findViewById(R.id.tv_rgb);

        sbRed = getActivity().findViewById(R.id.redSeekBar);
        sbGreen = getActivity().findViewById(R.id.greenSeekBar);
        sbBlue = getActivity().findViewById(R.id.blueSeekBar);

        btCopy = getActivity().findViewById(R.id.bt_rgb_copy);
        btShare = getActivity().findViewById(R.id.bt_rgb_share);

        etRed = getActivity().findViewById(R.id.redR);
        etGreen = getActivity().findViewById(R.id.greenG);
        etBlue = getActivity().findViewById(R.id.blueB);

        tipRed = getActivity().findViewById(R.id.tip_redR);
        tipGreen = getActivity().findViewById(R.id.tip_greenG);
        tipBlue = getActivity().findViewById(R.id.tip_blueB);

        tvColorIndicator = getActivity().findViewById(R.id.colorIndicator);
    }


    /**
     * Runs one conversion before setListeners registers the watchers, so any "00" that
     * convertHelper writes into an empty field here does not start a watcher callback.
     */
    private void initParams() {
        convertHelper();
    }

    private void setAllOnClickListener() {
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        btCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyResult();
            }
        });
    }

    /**
     * Uses reflection on TextInputLayout's private defaultStrokeColor field and applies that one
     * Field object to all three layouts. If the field cannot be found or set, the exception is
     * printed and the outlines keep their default color.
     */
    private void setEditTextOutlineColor() {
        try {
            Field fieldRed = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            fieldRed.setAccessible(true);
            fieldRed.set(tipRed, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
            fieldRed.set(tipGreen, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
            fieldRed.set(tipBlue, ContextCompat.getColor(getActivity(), R.color.tools_edit_text_primary_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        sbRed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Writing the progress into the field fires that field's TextWatcher, which sets
                // the same progress back and converts. A single slider move therefore runs
                // convertHelper at least twice.
                etRed.setText(String.valueOf(seekBar.getProgress()));
                convertHelper();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbGreen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                etGreen.setText(String.valueOf(seekBar.getProgress()));
                convertHelper();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sbBlue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                etBlue.setText(String.valueOf(seekBar.getProgress()));
                convertHelper();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Selecting the whole value on focus lets new typing replace it instead of appending
        // digits to it.
        etRed.setSelectAllOnFocus(true);
        etGreen.setSelectAllOnFocus(true);
        etBlue.setSelectAllOnFocus(true);

        etRed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A change made to the Editable inside afterTextChanged calls afterTextChanged
                // again. Appending '0' starts a nested pass that parses "0" and syncs the slider,
                // then this outer pass continues with "0" as well.
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                int value;
                // Integer.parseInt rejects any text it cannot read as an int, for example
                // "99999999999", which is too large. In that case the text is replaced with the
                // slider's maximum, and that replacement starts a nested pass that handles the new
                // value.
                try {
                    value = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // Too many digits for an int: show the slider's maximum instead.
                    editable.replace(0, editable.length(), String.valueOf(sbRed.getMax()));
                    return;
                }
                // A value above the slider's maximum is clamped by SeekBar. For 300, the bar moves
                // to its maximum, and convertHelper then rewrites the field to "255", which fires
                // this watcher once more with 255.
                sbRed.setProgress(value);
                // Moves the caret to the end, because rewriting the text can leave it elsewhere
                // while the user is still typing.
                etRed.setSelection(etRed.length());
                convertHelper();
            }
        });

        etGreen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                int value;
                try {
                    value = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // Same handling as the red field: text that parseInt rejects becomes the green
                    // slider's maximum.
                    editable.replace(0, editable.length(), String.valueOf(sbGreen.getMax()));
                    return;
                }
                sbGreen.setProgress(value);
                etGreen.setSelection(etGreen.length());
                convertHelper();
            }
        });

        etBlue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    editable.append('0');
                }
                int value;
                try {
                    value = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // Same handling as the red field: text that parseInt rejects becomes the blue
                    // slider's maximum.
                    editable.replace(0, editable.length(), String.valueOf(sbBlue.getMax()));
                    return;
                }
                sbBlue.setProgress(value);
                etBlue.setSelection(etBlue.length());
                convertHelper();
            }
        });

    }

    /**
     * Not inside a try block, unlike copyResult, so an exception from resources or startActivity
     * reaches the caller. The chooser lets the user pick any app that accepts plain text.
     */
    private void shareApp() {
        String shareText = "HEX value: " + tvHexValue.getText().toString();
        shareText = shareText + "\nRGB Color Code : " + tvRgb.getText().toString() + " ";
        shareText = shareText + "\n\n -- Source -- \n\n"
                + "https://play.google.com/store/apps/details?id=com.belrevia.tools";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_app_text)));
    }

    /**
     * Reads the three fields, so it must not run before findAllViewById. Each setText call here
     * fires that field's TextWatcher once watchers are registered, and the watcher calls back into
     * this method. The nesting ends because the rewritten value is already in range.
     */
    public void convertHelper() {
        try {
            int redVal = 0, greenVal = 0, blueVal = 0;
            // Only the emptiness check trims the text; the parse uses the raw text. Any parse
            // failure falls to the outer catch, and then none of the three outputs change.
            if (!etRed.getText().toString().trim().equals("")) {
                redVal = Integer.parseInt(etRed.getText().toString());
            } else {
                redVal = 0;
                // Writing "00" fires the watcher, which parses it as 0, so the field and the
                // slider agree.
                etRed.setText("00");
            }
            if (!etGreen.getText().toString().trim().equals("")) {
                greenVal = Integer.parseInt(etGreen.getText().toString());
            } else {
                greenVal = 0;
                etGreen.setText("00");
            }
            if (!etBlue.getText().toString().trim().equals("")) {
                blueVal = Integer.parseInt(etBlue.getText().toString());
            } else {
                blueVal = 0;
                etBlue.setText("00");
            }
            // Clamps each channel to 0 to 255 and writes the clamped value back. Color.rgb and
            // getHexValue then only see values that fit two hex digits.
            if (redVal > 255) {
                etRed.setText(String.valueOf(255));
                redVal = 255;
            }
            if (blueVal > 255) {
                etBlue.setText(String.valueOf(255));
                blueVal = 255;
            }
            if (greenVal > 255) {
                etGreen.setText(String.valueOf(255));
                greenVal = 255;
            }
            if (redVal < 0) {
                etRed.setText(String.valueOf(0));
                redVal = 0;
            }
            if (blueVal < 0) {
                etBlue.setText(String.valueOf(0));
                blueVal = 0;
            }
            if (greenVal < 0) {
                etGreen.setText(String.valueOf(0));
                greenVal = 0;
            }
            // For example, red 255, green 200 and blue 10 give "#FFC80A" and "RGB(255,200,10)".
            tvHexValue.setText("#" + getHexValue(redVal) + getHexValue(greenVal) + getHexValue(blueVal));
            tvRgb.setText("RGB(" + redVal + "," + greenVal + "," + blueVal + ")");
            tvColorIndicator.setBackgroundColor(Color.rgb(redVal, greenVal, blueVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides by 16 over and over, so the digits come out least significant first and are reversed
     * at the end. For 200: 200 % 16 = 8, 12 % 16 = 12 ("C"), giving "8C", reversed to "C8". Inputs
     * from 0 to 255 give exactly two digits. A negative input gives a negative remainder, the list
     * lookup throws, and the result is "".
     */
    public String getHexValue(int value) {
        try {
            String hexValue = "";
            if (value == 0) {
                return "00";
            } else {
                List<String> hexList = new ArrayList<>(Arrays.asList(
                        "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
                        "A", "B", "C", "D", "E", "F"));
                while (value != 0) {
                    int rem = value % 16;
                    value /= 16;
                    hexValue += hexList.get(rem);
                }
                // A single digit needs no reversal, only a leading zero; for example 10 gives "A",
                // then "0A".
                if (hexValue.length() == 1) {
                    return "0" + hexValue;
                } else {
                    return reverseString(hexValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.form_tools_rgb_hex, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookup comes first because every later call reads the view fields. The initial
        // conversion comes before setListeners, so its writes fire no watchers.
        findAllViewById();
        initParams();
        setListeners();
        drawCustomThumb();
        setAllOnClickListener();
        setEditTextOutlineColor();
    }

    /**
     * Builds the result by putting each character in front of the string so far. For "8C": "8",
     * then "C8".
     */
    public String reverseString(String str) {
        try {
            char arr[] = str.toCharArray();
            int len = arr.length;
            String hexInReverse = "";
            for (int i = 0; i < len; i++) {
                hexInReverse = arr[i] + hexInReverse;
            }
            return hexInReverse;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
