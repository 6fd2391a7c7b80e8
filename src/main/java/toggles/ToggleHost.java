/*
 * Draws random whole numbers between a minimum and a maximum the user types. onClick parses min,
 * max and count, stopping with an error on the first bad field, then checks the range. It draws
 * numbers until count of them are accepted and shows them comma-separated in draw order. enabled
 * decides whether repeats are accepted; when it is false, each value is checked against a set and
 * a repeat is drawn again.
 */
package toggles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrevia.tools.R;

import java.util.LinkedHashSet;
import java.util.Random;

import app.text.ui.CheckedChangeListener;

/**
 * The Random screen's Numbers tab: count numbers drawn from min to max, both included. enabled
 * (the Yes/No radio) allows a number to come more than once.
 */
public class ToggleHost extends Fragment implements View.OnClickListener {
    /**
     * Starts as true, so repeats are allowed until the radio changes it.
     */
    public boolean enabled = true;
    public EditText minInput, maxInput, countInput;
    public TextView resultText;
    public final Random random = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.random_numbers_tab, container, false);
        minInput = view.findViewById(R.id.random_min);
        maxInput = view.findViewById(R.id.random_max);
        countInput = view.findViewById(R.id.random_count);
        resultText = view.findViewById(R.id.random_result);
        ((RadioGroup) view.findViewById(R.id.random_repeat)).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        view.findViewById(R.id.random_generate).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        long min, max, count;
        try {
            min = Long.parseLong(minInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            minInput.setError("Enter a whole number");
            return;
        }
        try {
            max = Long.parseLong(maxInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            maxInput.setError("Enter a whole number");
            return;
        }
        String countText = countInput.getText().toString().trim();
        try {
            // A blank count means one number. A count of zero or below passes and yields an empty
            // result.
            count = countText.isEmpty() ? 1 : Long.parseLong(countText);
        } catch (NumberFormatException e) {
            countInput.setError("Enter a whole number");
            return;
        }
        if (max < min) {
            maxInput.setError("Max must not be less than min");
            return;
        }
        // Both ends are included: min 1 and max 6 give 6 possible values.
        long range = max - min + 1;
        // Without repeats the loop could never finish if count exceeded the range, so such a count
        // is refused: min 1, max 6 with count 7 is an error.
        if (!enabled && count > range) {
            countInput.setError("The range holds only " + range + " different numbers");
            return;
        }
        LinkedHashSet<Long> unique = new LinkedHashSet<>();
        StringBuilder result = new StringBuilder();
        while (count > 0) {
            // nextDouble is in [0, 1), so the offset runs from 0 to range - 1; with min 1 and
            // range 6 the value is 1 to 6.
            long value = min + (long) Math.floor(random.nextDouble() * range);
            // With repeats allowed the set is never touched. Otherwise add returns false for a
            // value already drawn, and the loop draws again without counting it.
            if (enabled || unique.add(value)) {
                result.append(result.length() == 0 ? "" : ", ").append(value);
                count--;
            }
        }
        resultText.setText(result);
    }
}
