/*
 * Handles taps on the case-converter screen, with the action fixed by kind at construction. Copy
 * and share both append the same source footer to the current result text. Copy goes through a
 * clipboard helper that takes a confirmation message resource, and share builds a plain-text SEND
 * intent shown in a chooser. Convert first rejects empty input with a toast, then dispatches on
 * the screen's selectedCaseType to write resultText. Reset blanks the input and result and sets
 * the input hint.
 */
package app.text.ui;

import app.camera.EdgeToEdgeHelper;
import app.camera.StringUtils;
import app.unitconverter.util.AppHelpers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.common.text.CaseConverterActivity;

/**
 * Click handlers for {@link CaseConverterActivity}: kind 0 copies the result,
 * 1 resets the input, 2 converts the input with the selected case and any
 * other kind shares the result.
 */
public final class CaseConverterClickListener implements View.OnClickListener {
    public final int kind;
    public final CaseConverterActivity activity;

    public CaseConverterClickListener(CaseConverterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Copy the result with the source line
                try {
                    // The footer follows two line breaks, so the copied text is the result
                    // followed by the source note. An empty result yields the footer alone.
                    String shareBody = activity.resultText.getText().toString()
                        + "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.belrevia.tools";
                    EdgeToEdgeHelper.copyText(activity.getApplicationContext(), R.string.copied_to_clipboard, shareBody);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                // Reset
                activity.inputText.setText("");
                // The hint is set again so the empty field shows the text_ac_24 prompt.
                activity.inputText.setHint(activity.getResources().getString(R.string.text_ac_24));
                activity.resultText.setText("");
                break;
            }
            case 2: {
                // Convert
                try {
                    // Empty input stops here with a toast, so no converter runs on blank text and
                    // the previous result stays on screen.
                    if (AppHelpers.isTextEmpty(this.activity.inputText)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.text_ac_44),
                            Toast.LENGTH_SHORT).show();
                    } else {
                        // Values 0 to 4 each pick a style. Any other value falls back to upper
                        // case, the same as 0.
                        switch (activity.selectedCaseType) {
                            case 0:
                                CaseConverterActivity.convertToUpperCase(activity);
                                break;
                            case 1:
                                try {
                                    // Lower case is done inline. The text from getTrimmedText is
                                    // lowercased with the default locale, so "Hello World" becomes
                                    // "hello world", and the result card is made visible before
                                    // the text is set. A failure in this branch finishes the
                                    // screen, unlike the other styles.
                                    String googleText = AppHelpers.getTrimmedText(this.activity.inputText);
                                    this.activity.resultCard.setVisibility(View.VISIBLE);
                                    this.activity.resultText.setText(googleText.toLowerCase());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    this.activity.finish();
                                }
                                break;
                            case 2:
                                CaseConverterActivity.convertTitleCase(activity);
                                break;
                            case 3:
                                CaseConverterActivity.convertCapitalizeFirst(activity);
                                break;
                            case 4:
                                CaseConverterActivity.convertAlternatingCase(activity);
                                break;
                            default:
                                CaseConverterActivity.convertToUpperCase(activity);
                                break;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                // Share
                String shareText = StringUtils.concat(this.activity.resultText.getText().toString(),
                    "\n\n -- Source -- \n\nhttps://play.google.com/store/apps/details?id=com.belrevia.tools");
                // The footer is the same one used by the copy path. The subject comes from
                // share_title, and createChooser makes the user pick the receiving app on each
                // share.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT",
                    activity.getResources().getString(R.string.share_title));
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                activity.startActivity(Intent.createChooser(shareIntent,
                    activity.getResources().getString(R.string.text_ac_23)));
                break;
            }
        }
    }
}
