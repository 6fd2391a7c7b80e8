/*
 * Click listener for the Morse screen: mode 0 starts a send on a new thread and any other mode
 * stops it. Starting and stopping meet on the activity's running flag and signalThread, which
 * MorseSender and the uncheck handler also read and write.
 */
package app.controls;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevia.tools.safety.morseled.MorseSignalActivity;
import com.google.android.material.chip.Chip;



import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {

    public final int mode;

    public final MorseSignalActivity activity;

    public ClickHandler(MorseSignalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MorseSignalActivity morseSignalActivity = activity;
                // Only one send runs at a time: while running is set, a second tap only shows a
                // toast.
                if (morseSignalActivity.running) {
                    Toast.makeText(morseSignalActivity, "Already signaling… uncheck to stop.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Editable text = morseSignalActivity.messageInput.getText();
                // Typed text wins. With a blank or whitespace-only field, the checked chip's label
                // is used instead, and -1 from getCheckedChipId means no chip is checked.
                String trim = (text == null ? "" : morseSignalActivity.messageInput.getText().toString().trim());
                if (TextUtils.isEmpty(trim)) {
                    int checkedChipId = morseSignalActivity.chipGroup.getCheckedChipId();
                    if (checkedChipId != -1) {
                        TextView chip = (Chip) morseSignalActivity.findViewById(checkedChipId);
                        trim = (chip != null ? chip.getText().toString() : "");
                    } else {
                        trim = "";
                    }
                }
                if (TextUtils.isEmpty(trim)) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(morseSignalActivity);
                    dialogBuilder.setTitle("No message");
                    dialogBuilder.setMessage("Enter some text or select a predefined chip, then try again.");
                    dialogBuilder.setPositiveButton("OK", null);
                    dialogBuilder.show();
                    return;
                }
                // Upper-casing with Locale.US gives the same result on every device locale, e.g. "
                // sos " becomes "SOS".
                String upperCase = trim.toUpperCase(Locale.US);
                boolean isChecked = morseSignalActivity.modeCheckBox.isChecked();
                // running is set before the thread starts so the sender's first loop check sees
                // it; the repeat flag is read here on the UI thread and passed in.
                morseSignalActivity.running = true;
                Thread thread = new Thread(new MorseSender(morseSignalActivity, upperCase, isChecked));
                morseSignalActivity.signalThread = thread;
                thread.start();
                return;
            default:
                MorseSignalActivity morseSignalActivity2 = activity;
                // Mode 1, which the full-screen overlay's tap uses, clears running and interrupts
                // the thread so a sleeping sender wakes and exits.
                morseSignalActivity2.running = false;
                Thread thread2 = morseSignalActivity2.signalThread;
                if (thread2 != null) {
                    thread2.interrupt();
                    return;
                }
                return;
        }
    }
}
