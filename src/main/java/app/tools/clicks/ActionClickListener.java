/*
 * Dialog button handler that acts on the greeting string of a WelcomeFragment. Action 0 copies the
 * greeting to the clipboard. Any other action opens a share chooser with the greeting followed by
 * a fixed store link, taking the subject and the chooser title from string resources.
 */
package app.tools.clicks;

import com.belrevia.tools.R;
import android.content.DialogInterface;
import android.content.Intent;

import app.camera.EdgeToEdgeHelper;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    
    public final int action;
    public final WelcomeFragment initInstance;

    public ActionClickListener(WelcomeFragment initInstance, int action) {
        this.action = action;
        this.initInstance = initInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The default branch is written first but still only catches values other than 0. Its
        // break keeps it from falling into the copy branch, so a share never also copies.
        switch (this.action) {
            default:
                String greeting = this.initInstance.greeting;
                String text = greeting + "\n\nhttps://play.google.com/store/apps/details?id=com.belrevia.tools";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", this.initInstance.getResources().getString(R.string.share_subject));
                intent.putExtra("android.intent.extra.TEXT", text);
                this.initInstance.startActivity(Intent.createChooser(intent, this.initInstance.getResources().getString(R.string.share_result_text)));
                break;
            case 0:
                try {
                    EdgeToEdgeHelper.copyToClipboard(this.initInstance.getActivity(), R.string.decrypted_text_copy_success, this.initInstance.greeting);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
