/*
 * Copies or shares the written-Morse screen's output text through the Morse screen listener's
 * static helpers, so both screens copy and share the same way.
 */
package input;

import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.science.morse.WrittenMorseActivity;

/** Written-Morse screen buttons: 0 copies the output, 1 shares it. */
public final class WrittenMorseClickListener implements View.OnClickListener {
    public final WrittenMorseActivity activity;
    public final int action;

    public WrittenMorseClickListener(WrittenMorseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The text is read at click time, so the current output is what gets copied or shared; any
        // action other than 0 shares.
        String text = ((TextView) activity.findViewById(R.id.outputWrittenMorse)).getText().toString();
        if (action == 0) {
            MorseClickListener.copy(activity, text);
        } else {
            MorseClickListener.share(activity, text);
        }
    }
}
