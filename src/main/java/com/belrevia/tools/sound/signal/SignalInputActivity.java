package com.belrevia.tools.sound.signal;

import app.base.ActivityHost;
import app.tools.clicks.ClickHandler;

import com.belrevia.tools.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;


/**
 * Asks for a frequency in Hz and returns it to SignalGeneratorActivity as the "frequency" extra.
 */
public class SignalInputActivity extends ActivityHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_input);
        setTitle(R.string.frequency_text);
        EditText input = findViewById(R.id.signal_input);
        findViewById(R.id.signal_input_cancel).setOnClickListener(new ClickHandler(this, 13));
        findViewById(R.id.signal_input_ok).setOnClickListener(view -> {
            double frequency;
            try {
                frequency = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                frequency = 0;
            }
            // The generator plays up to 20 kHz.
            if (frequency <= 0 || frequency > 20000) {
                input.setError(getString(R.string.signal_input_error));
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("frequency", frequency));
            finish();
        });
    }
}
