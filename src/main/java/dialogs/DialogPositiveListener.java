package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import com.belrevia.tools.essential.notes.NotesAddActivity;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;

/**
 * A dialog's confirming button, shared by several screens; kind picks the screen. Kind 2 leaves
 * the case converter. Kind 3:
 * NotesAddActivity's discard button closes the screen unsaved. Kind 4: the pedometer discards its
 * steps, stops the timer and the sensor, and closes.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogPositiveListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                ((Activity) target).finish();
                dialog.dismiss();
                break;
            case 3:
                ((NotesAddActivity) target).finish();
                break;
            case 4: {
                NewPedometerActivity pedometer = (NewPedometerActivity) target;
                NewPedometerActivity.steps = 0;
                pedometer.dialogListener.sendEmptyMessage(101);
                pedometer.sensorManager.unregisterListener(pedometer);
                pedometer.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                dialog.dismiss();
                pedometer.setResult(Activity.RESULT_OK, new Intent());
                pedometer.finish();
                break;
            }
        }
    }
}
