/*
 * Responds to dialog choices for the measuring screen, with `which` set at construction choosing
 * the behaviour: 0 and 1 close the activity, and any other value treats the clicked item as a
 * reference rectangle. A preset places corners of that size in centimetres and prompts the user to
 * align them and tap Calibrate. Custom opens a second dialog with width and height fields, handed
 * to `DialogClickListener`.
 */
package measure.overlay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;

import screenflash.listeners.DialogClickListener;

public final class ReferenceSizeDialogListener implements DialogInterface.OnClickListener {
    public final ArMeasureActivity activity;
    /**
     * The second onClick argument, named finalI, is the clicked item index, and it is only read in
     * the default branch.
     */
    public final int which;

    public ReferenceSizeDialogListener(ArMeasureActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int finalI) {
        ArMeasureActivity activity = this.activity;
        switch (which) {
            case 0: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.finish();
                return;
            }
            default:
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                // Index 3 (Custom…) and any higher index fall through to the custom-size dialog.
                if (finalI == 0) {
                    activity.overlayView.placeCorners(30.48f, 30.48f);
                } else if (finalI == 1) {
                    activity.overlayView.placeCorners(21.0f, 29.7f);
                } else if (finalI == 2) {
                    activity.overlayView.placeCorners(8.56f, 5.398f);
                } else {
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    EditText widthInput = new EditText(activity);
                    widthInput.setHint("Width (cm)");
                    // The decimal flag allows input such as 8.56, and without the signed flag no
                    // minus sign can be typed.
                    widthInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    EditText heightInput = new EditText(activity);
                    heightInput.setHint("Height (cm)");
                    heightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    linearLayout.addView(widthInput);
                    linearLayout.addView(heightInput);
                    // Cancel has no listener and just closes the dialog, and this path returns
                    // early without changing the hint.
                    new AlertDialog.Builder(activity).setTitle("Custom size (cm)").setView(linearLayout).setPositiveButton("Start", new DialogClickListener(activity, widthInput, heightInput, 1)).setNegativeButton("Cancel", null).show();
                    return;
                }
                // Only the three preset sizes reach this hint.
                activity.hintText.setText("Align 4 corners to the rectangle, then tap Calibrate.");
                return;
        }
    }

}
