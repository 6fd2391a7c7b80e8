/*
 * Fragment for the hex-code colour screen. It inflates its layout, looks up the input field, value
 * labels, preview bar and four buttons, shows a zero colour, and wires each button to a
 * ColorButtonListener with its own action code. The listeners read and write this fragment's
 * public view fields and its red, green and blue ints, so those views must be assigned here before
 * any click.
 */
package app.color;

import com.belrevia.tools.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class RgbColorFragment extends Fragment {
    public Button applyButton;
    public Button copyButton;
    public Button resetButton;
    public Button shareButton;
    public TextInputEditText hexInput;
    public TextInputLayout hexLayout;
    public TextView redValue;
    public TextView greenValue;
    public TextView blueValue;
    public TextView rgbValue;
    public LinearLayout previewBar;
    /**
     * Last applied channel values. The apply action writes all three and sets them to 0 when the
     * code is bad.
     */
    public int red = 0;
    public int green = 0;
    public int blue = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.color_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Lookups go through the activity rather than the view passed in, so each one finds the
        // first matching ID anywhere in the activity.
        this.hexInput = getActivity().findViewById(R.id.codeInput);
        this.hexLayout = getActivity().findViewById(R.id.hexFieldLayout);
        this.redValue = getActivity().findViewById(R.id.redVal);
        this.greenValue = getActivity().findViewById(R.id.greenVal);
        this.blueValue = getActivity().findViewById(R.id.blueVal);
        this.rgbValue = getActivity().findViewById(R.id.rgbvaluegot);
        this.applyButton = getActivity().findViewById(R.id.applybutton);
        this.resetButton = getActivity().findViewById(R.id.resetbutton);
        this.previewBar = getActivity().findViewById(R.id.previewBar);
        this.copyButton = getActivity().findViewById(R.id.hexcopy);
        this.shareButton = getActivity().findViewById(R.id.hexshare);
        // These starting labels match the zero red, green and blue fields until the first apply.
        this.redValue.setText("0");
        this.greenValue.setText("0");
        this.blueValue.setText("0");
        this.rgbValue.setText("RGB(0,0,0)");
        try {
            // Writes a colour into the TextInputLayout field "defaultStrokeColor" by reflection. If
            // that field is absent, the error is only logged and the default stays.
            Field declaredField = TextInputLayout.class.getDeclaredField("defaultStrokeColor");
            declaredField.setAccessible(true);
            declaredField.set(this.hexLayout, ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These action codes must match the switch in ColorButtonListener: 0 apply, 1 reset, 2
        // share, 3 copy.
        this.applyButton.setOnClickListener(new ColorButtonListener(this, 0));
        this.resetButton.setOnClickListener(new ColorButtonListener(this, 1));
        this.shareButton.setOnClickListener(new ColorButtonListener(this, 2));
        this.copyButton.setOnClickListener(new ColorButtonListener(this, 3));
    }

}
