/*
 * Fragment for the three-slider colour picker, where each channel has a SeekBar and a number field
 * kept in step. onViewCreated looks up the views and draws the colour once. It then attaches a
 * ColorSeekBarListener and a ColorTextWatcher for each channel, plus ColorShareListener for share
 * and copy. updateColor is the step both listeners call: it reads the three fields, clamps them to
 * 0 to 255, writes the hex and RGB text and paints the preview, using toHex to turn each channel
 * into two uppercase hex digits.
 */
package app.color;

import com.belrevia.tools.R;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class SliderColorFragment extends Fragment {


    public Button copyButton;
    public Button shareButton;
    public TextInputEditText redInput;
    public TextInputEditText greenInput;
    public TextInputEditText blueInput;
    public TextInputLayout redLayout;
    public TextInputLayout greenLayout;
    public TextInputLayout blueLayout;
    public TextView hexText;
    public TextView rgbText;
    public TextView colorPreview;
    public SeekBar redSlider;
    public SeekBar greenSlider;
    public SeekBar blueSlider;


    /**
     * Builds the digits least significant first by repeated division by 16, then reverses them:
     * 171 gives remainders 11 then 10, the string "BA", and the result "AB". A zero input returns
     * "00" at once, and a single digit is padded, so 10 becomes "0A". Numbers above 255 give more
     * than two digits, and updateColor clamps before calling this.
     */
    public static String toHex(int decimalNumberThird) {
        try {
            if (decimalNumberThird == 0) {
                return "00";
            }
            int remainder;
            String valueOfExpressionSecond = "";
            ArrayList listThird = new ArrayList(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"));
            while (decimalNumberThird != 0) {
                int remainder2 = decimalNumberThird % 16;
                decimalNumberThird =(int) (decimalNumberThird/ 16);
                valueOfExpressionSecond = valueOfExpressionSecond + listThird.get(remainder2);
            }
            decimalNumberThird=valueOfExpressionSecond.length();
            remainder=decimalNumberThird;
            // Padding happens before the reversal, which works only because a one-character string
            // reads the same either way.
            if (remainder == 1) {
                return "0" + valueOfExpressionSecond;
            }
            String input = valueOfExpressionSecond;
            String reversedValue = "";
            try {
                for (char z : input.toCharArray()) {
                    reversedValue = z + reversedValue;
                }
                return reversedValue;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Reads each field in turn: an empty field is set to "00" and counts as 0, and a number is
     * parsed as typed. Upper and then lower clamping runs in the order red, blue, green, and a
     * field is rewritten only when its value was clamped. For fields 255, 128 and 0, the hex text
     * becomes "#FF8000" and the RGB text "RGB(255,128,0)". Any exception, such as a non-numeric
     * field, is logged and leaves the outputs as they were.
     */
    public final void updateColor() {
        try {
            int r = 0, g = 0, b = 0;
            if (!this.redInput.getText().toString().trim().equals("")) {
                r = Integer.parseInt(this.redInput.getText().toString());
            } else {
                // Once the watchers are attached, this setText fires ColorTextWatcher and so runs
                // a nested updateColor before this call carries on.
                this.redInput.setText("00");
                r = 0;
            }


            if (!this.greenInput.getText().toString().trim().equals("")) {
                g = Integer.parseInt(this.greenInput.getText().toString());
            } else {
                this.greenInput.setText("00");
                g = 0;
            }

            if (!this.blueInput.getText().toString().trim().equals("")) {
                b = Integer.parseInt(this.blueInput.getText().toString());
            } else {
                this.blueInput.setText("00");
                b = 0;
            }
            // Typing 300 leaves r at 255 and puts "255" back into the field, which also moves the
            // slider through that field's watcher.
            if (r > 255) {
                r = 255;
                this.redInput.setText("255");
            }

            if (b > 255) {
                b = 255;
                this.blueInput.setText("255");
            }

            if (g > 255) {
                g = 255;
                this.greenInput.setText("255");
            }

            if (r < 0) {
                r = 0;
                this.redInput.setText("0");
            }
            if (b < 0) {
                b = 0;
                this.blueInput.setText("0");
            }
            if (g < 0) {
                g = 0;
                this.greenInput.setText("0");
            }
            this.hexText.setText("#" + toHex(r) + toHex(g) + toHex(b));
            this.rgbText.setText("RGB(" + r + "," + g + "," + b + ")");
            this.colorPreview.setBackgroundColor(Color.rgb(r, g, b));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.colorslider_fragment, viewGroup, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.hexText = getActivity().findViewById(R.id.sliderHexValue);
        this.rgbText = getActivity().findViewById(R.id.sliderRgbValue);
        this.redSlider = getActivity().findViewById(R.id.redSeekBar);
        this.greenSlider = getActivity().findViewById(R.id.greenSeekBar);
        this.blueSlider = getActivity().findViewById(R.id.blueSeekBar);
        this.copyButton = getActivity().findViewById(R.id.sliderCopyButton);
        this.shareButton = getActivity().findViewById(R.id.sliderShareButton);
        this.redInput = getActivity().findViewById(R.id.sliderRedInput);
        this.greenInput = getActivity().findViewById(R.id.sliderGreenInput);
        this.blueInput = getActivity().findViewById(R.id.sliderBlueInput);
        this.redLayout = getActivity().findViewById(R.id.redLayout);
        this.greenLayout = getActivity().findViewById(R.id.greenLayout);
        this.blueLayout = getActivity().findViewById(R.id.blueLayout);
        this.colorPreview = getActivity().findViewById(R.id.sliderPreview);
        // This first call runs before any watcher is attached, so its "00" writes for empty fields
        // do not reach the sliders.
        updateColor();
        // Codes 0, 1 and 2 select red, green and blue in ColorSeekBarListener, and
        // ColorTextWatcher uses the same codes below.
        this.redSlider.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 0));

        this.greenSlider.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 1));

        this.blueSlider.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 2));


        // Focusing a field selects its whole number, so typing replaces the number instead of
        // adding digits to it.
        this.redInput.setSelectAllOnFocus(true);
        this.greenInput.setSelectAllOnFocus(true);
        this.blueInput.setSelectAllOnFocus(true);
        this.redInput.addTextChangedListener(new ColorTextWatcher(this, 0));
        this.greenInput.addTextChangedListener(new ColorTextWatcher(this, 1));
        this.blueInput.addTextChangedListener(new ColorTextWatcher(this, 2));
        // Each slider thumb becomes a 30 by 30 circle in its own channel colour: pure red, pure
        // green and pure blue.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(Color.rgb(255, 0, 0));
        shapeDrawable.setIntrinsicHeight(30);
        shapeDrawable.setIntrinsicWidth(30);
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
        shapeDrawable2.getPaint().setColor(Color.rgb(0, 255, 0));
        shapeDrawable2.setIntrinsicHeight(30);
        shapeDrawable2.setIntrinsicWidth(30);
        ShapeDrawable shapeDrawable3 = new ShapeDrawable(new OvalShape());
        shapeDrawable3.getPaint().setColor(Color.rgb(0, 0, 255));
        shapeDrawable3.setIntrinsicHeight(30);
        shapeDrawable3.setIntrinsicWidth(30);
        this.redSlider.setThumb(shapeDrawable);
        this.greenSlider.setThumb(shapeDrawable2);
        this.blueSlider.setThumb(shapeDrawable3);
        // ColorShareListener code 0 shares, and any other code, here 1, copies.
        this.shareButton.setOnClickListener(new ColorShareListener(this,0));
        this.copyButton.setOnClickListener(new ColorShareListener(this, 1));
        try {
            // Same reflective "defaultStrokeColor" write as the hex screen. If the field is absent,
            // the error is only logged and the layouts keep their defaults.
            Field declaredField = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            declaredField.setAccessible(true);
            declaredField.set(this.redLayout, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            declaredField.set(this.greenLayout, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            declaredField.set(this.blueLayout, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
