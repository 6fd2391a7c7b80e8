/*
 * Click handler for the hex-code colour screen, where each instance gets its behaviour from the
 * action code passed to its constructor. Action 0 parses the hex field into the fragment's red,
 * green and blue fields, then refreshes the value labels and the preview bar. Action 1 clears
 * those views, action 2 sends the hex and RGB text through a share chooser, and any other code
 * copies the same text to the clipboard. All state lives in RgbColorFragment, whose view fields
 * must be assigned before a click arrives.
 */
package app.color;

import com.belrevia.tools.R;
import app.camera.EdgeToEdgeHelper;
import app.camera.StringUtils;

import app.unitconverter.util.AppHelpers;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

public final class ColorButtonListener implements View.OnClickListener {
    /**
     * Set by RgbColorFragment: 0 apply, 1 reset, 2 share, and anything else copy.
     */
    public final int action;
    public final RgbColorFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RgbColorFragment fragment = this.fragment;
                try {
                    String hex = AppHelpers.getTrimmedText(fragment.hexInput);
                    try {
                        int[] rgb = new int[3];
                        // Reads the first six characters as three two-digit hex pairs, so "FF8000"
                        // yields 255, 128 and 0; characters after the sixth are ignored.
                        for (int i = 0; i < 3; i++) {
                            int start = i * 2;
                            rgb[i] = Integer.parseInt(hex.substring(start, start + 2), 16);
                        }
                        fragment.red = rgb[0];
                        fragment.green = rgb[1];
                        fragment.blue = rgb[2];
                    } catch (Exception e) {
                        // Fewer than six characters or a non-hex digit makes substring or parseInt
                        // throw, so the colour falls back to black.
                        fragment.red = 0;
                        fragment.green = 0;
                        fragment.blue = 0;
                    }
                    fragment.redValue.setText("" + fragment.red);
                    fragment.greenValue.setText("" + fragment.green);
                    fragment.blueValue.setText("" + fragment.blue);
                    fragment.rgbValue.setText("RGB(" + fragment.red + "," + fragment.green + "," + fragment.blue + ")");
                    fragment.previewBar.setBackgroundColor(Color.rgb(fragment.red, fragment.green, fragment.blue));
                } catch (Exception e) {
                    try {
                        // Reached only if reading the field or updating the views throws; a parse
                        // error is caught above and gives black, not this toast.
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.invalid_hex), Toast.LENGTH_SHORT).show();
                    } catch (Exception toastException) {
                        toastException.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                RgbColorFragment fragment = this.fragment;
                // Only the views are cleared; red, green and blue keep their last applied values.
                fragment.redValue.setText("");
                fragment.greenValue.setText("");
                fragment.blueValue.setText("");
                fragment.rgbValue.setText("");
                fragment.hexInput.setText("");
                fragment.previewBar.setBackgroundColor(fragment.getResources().getColor(R.color.white));
                return;
            }
            case 2: {
                RgbColorFragment fragment = this.fragment;
                // Uses the field's current text, which can differ from the last applied colour if
                // the field was edited since then.
                String hexLine = "HEX value : " + AppHelpers.getTrimmedText(fragment.hexInput);
                String shareText = StringUtils.concat(hexLine + "\nRGB Color Code : " + fragment.rgbValue.getText().toString() + " ",
                        "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.utilityapp");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getResources().getString(R.string.share_subject));
                intent.putExtra("android.intent.extra.TEXT", shareText);
                fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(R.string.share_using)));
                return;
            }
            default: {
                RgbColorFragment fragment = this.fragment;
                try {
                    String hexLine = "HEX value : " + AppHelpers.getTrimmedText(fragment.hexInput);
                    String colorLines = hexLine + "\nRGB Color Code : " + fragment.rgbValue.getText().toString() + " ";
                    String copyText = colorLines
                            + "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.example.utilityapp";
                    // Any failure while building or copying the text is only logged.
                    EdgeToEdgeHelper.copyText(fragment.getContext(), R.string.copied_to_clipboard, copyText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public ColorButtonListener(RgbColorFragment rgbColorFragment, int i) {
        this.action = i;
        this.fragment = rgbColorFragment;
    }
}
