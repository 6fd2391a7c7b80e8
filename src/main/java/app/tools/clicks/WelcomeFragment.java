/*
 * Screen for decryption that inflates the decryption form and binds its two text fields, their
 * layouts and one button from the host activity. It recolours the layouts and hands the button to
 * ClickHandler with action 0. Its greeting field is the text that ActionClickListener copies or
 * shares.
 */
package app.tools.clicks;

import com.belrevia.tools.R;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class WelcomeFragment extends Fragment {

    public TextInputEditText pastedTextInput, keyInput;
    public TextInputLayout pastedTextLayout, keyLayout;
    public Button actionButton;
    /**
     * Starts as Welcome and is read by ActionClickListener, which copies it for action 0 and
     * otherwise shares it with a store link.
     */
    public String greeting = "Welcome";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_cryptography_decrypt, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pastedTextInput = this.getActivity().findViewById(R.id.et_paste_encrypt);
        this.keyInput = this.getActivity().findViewById(R.id.et_decryption_key);
        this.pastedTextLayout = this.getActivity().findViewById(R.id.tip_paste_encrypt);
        this.keyLayout = this.getActivity().findViewById(R.id.tip_decryption_key);
        this.actionButton = this.getActivity().findViewById(R.id.bt_decryption_text);

        try {
            // Does the same reflective write as EncryptionFragment.tintLayoutErrors. On failure
            // the exception is printed and setup continues, so the button still gets its listener.
            Field f = TextInputLayout.class.getDeclaredField("z3");
            f.setAccessible(true);
            f.set(this.keyLayout, ContextCompat.getColor(this.getActivity(), R.color.text_input_stroke));
            f.set(this.pastedTextLayout, ContextCompat.getColor(this.getActivity(), R.color.text_input_stroke));
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.actionButton.setOnClickListener(new ClickHandler(this, 0));
    }

   
}
