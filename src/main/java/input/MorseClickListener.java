/*
 * Handles the Morse screen's buttons, one instance per button with a fixed action. Copy and share
 * read the text the output view shows at click time and pass it to the static copy and share
 * helpers, which the written-Morse screen's listener also calls.
 */
package input;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrevia.tools.R;
import com.belrevia.tools.science.morse.MorseActivity;
import com.belrevia.tools.science.morse.WrittenMorseActivity;

/** Morse screen buttons: 0 copies the output, 1 shares it, 2 opens the written-Morse screen. */
public final class MorseClickListener implements View.OnClickListener {
    public final MorseActivity activity;
    public final int action;

    public MorseClickListener(MorseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Opening the written-Morse screen needs no output text, so it returns before the view is
        // read.
        if (action == 2) {
            activity.startActivity(new Intent(activity, WrittenMorseActivity.class));
            return;
        }
        String text = ((TextView) activity.findViewById(R.id.outputNormalMorse)).getText().toString();
        // Any action other than 0 or 2 shares.
        if (action == 0) {
            copy(activity, text);
        } else {
            share(activity, text);
        }
    }

    /** "Message" is the clip's label, not its content. */
    public static void copy(Context context, String text) {
        // Setting a new primary clip replaces whatever the clipboard held before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Message", text));
    }

    public static void share(Context context, String text) {
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app each
        // time, under the send_to string as the chooser's title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.send_to)));
    }
}
