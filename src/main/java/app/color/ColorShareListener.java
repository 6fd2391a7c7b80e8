/*
 * Share and copy handler for the slider colour screen, which reads the current hex and RGB text
 * from SliderColorFragment. Action 0 opens a chooser for a plain-text send intent, and any other
 * code copies the same text, with a source footer, to the clipboard. Because only the displayed
 * text is read, what goes out matches the last updateColor run.
 */
package app.color;

import com.belrevia.tools.R;
import app.camera.StringUtils;

import android.content.Intent;
import android.view.View;

import app.camera.EdgeToEdgeHelper;

public final class ColorShareListener implements View.OnClickListener {
    public final int action;
    public final SliderColorFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SliderColorFragment fragment = this.fragment;
                // The share text uses "HEX value:" with no space before the colon, while the copy
                // text below uses "HEX value :".
                String hexLine = "HEX value: " + fragment.hexText.getText().toString();
                String shareText = StringUtils.concat(hexLine + "\nRGB Color Code : " + fragment.rgbText.getText().toString() + " ",
                        "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.utilityapp");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getResources().getString(R.string.share_subject));
                intent.putExtra("android.intent.extra.TEXT", shareText);
                // startActivity goes through the fragment, so the fragment must be attached when
                // the button is clicked.
                fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(R.string.share_using)));
                return;
            }
            default: {
                SliderColorFragment fragment = this.fragment;
                try {
                    String hexLine = "HEX value : " + fragment.hexText.getText().toString();
                    String colorLines = hexLine + "\nRGB Color Code : " + fragment.rgbText.getText().toString() + " ";
                    String copyText = colorLines
                            + "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.utilityapp";
                    // Any exception while building or copying the text is only logged, so a failed
                    // copy shows the user nothing.
                    EdgeToEdgeHelper.copyText(fragment.getContext(), R.string.copied_to_clipboard, copyText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public ColorShareListener(SliderColorFragment sliderColorFragment, int i) {
        this.action = i;
        this.fragment = sliderColorFragment;
    }
}
