/*
 * Builds a random password from the character sets the user ticks. onCreateView keeps the length
 * field, the four check boxes and the result view. onClick validates the length and the chosen
 * sets, joins the chosen sets into one pool and draws each character from it with SecureRandom.
 */
package toggles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrevia.tools.R;

import java.security.SecureRandom;

/**
 * The Random screen's Password tab: a password of the typed length from the checked character
 * sets.
 */
public class ToggleFragment extends Fragment implements View.OnClickListener {
    /**
     * Indexed in step with setChecks: upper case, lower case, digits, symbols.
     */
    public static final String[] CHARACTER_SETS = {"ABCDEFGHIJKLMNOPQRSTUVWXYZ", "abcdefghijklmnopqrstuvwxyz",
            "0123456789", "!@#$%^&*()-_=+[]{};:,.?/"};
    public EditText lengthInput;
    public CheckBox[] setChecks;
    public TextView resultText;
    public final SecureRandom random = new SecureRandom();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.random_password_tab, container, false);
        lengthInput = view.findViewById(R.id.password_length);
        setChecks = new CheckBox[]{view.findViewById(R.id.password_upper), view.findViewById(R.id.password_lower),
                view.findViewById(R.id.password_digits), view.findViewById(R.id.password_symbols)};
        resultText = view.findViewById(R.id.password_result);
        view.findViewById(R.id.password_generate).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int length;
        try {
            length = Integer.parseInt(lengthInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Non-numeric or blank input becomes 0 and is rejected by the check below.
            length = 0;
        }
        if (length <= 0) {
            lengthInput.setError("Enter a length of at least 1");
            return;
        }
        StringBuilder characters = new StringBuilder();
        for (int i = 0; i < setChecks.length; i++) {
            if (setChecks[i].isChecked()) {
                characters.append(CHARACTER_SETS[i]);
            }
        }
        if (characters.length() == 0) {
            // The error is shown on the first box, standing for the whole group.
            setChecks[0].setError("Choose at least one set");
            return;
        }
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the pool, not per set. With upper case and
            // digits ticked, each of the 36 characters has a 1 in 36 chance, and a ticked set may
            // not appear at all.
            password.append(characters.charAt(random.nextInt(characters.length())));
        }
        resultText.setText(password);
    }
}
