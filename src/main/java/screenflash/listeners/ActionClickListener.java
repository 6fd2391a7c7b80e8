/*
 * Turns button clicks on the screen flasher into actions chosen by the fixed action code: 0 closes
 * the activity, 1 turns the list selection into a pattern and starts flashing, 2 shows an info
 * dialog, 3 opens a calibration dialog, and any other code stops flashing. The calibration dialog
 * uses a SeekBarChangeListener of kind 0 to keep its label current. When Save is pressed, a
 * DialogClickListener of kind 0 writes the chosen speed and brightness flag back to the activity.
 * Every value read or changed here lives on the shared ScreenFlasherActivity.
 */
package screenflash.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;

import dialogs.AlertDialogBuilder;
import dialogs.AlertDialogParams;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used to pick the onClick branch, so each button gets its own
     * instance.
     */
    public final int action;

    public final ScreenFlasherActivity activity;

    public ActionClickListener(ScreenFlasherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                       // Close immediately
                       activity.finish();
                       return;
                   }
            case 1: {
                       try {
                           // Positions 0 through 12 map to pattern ids 1 through 13. Any other
                           // index, negative or 13 and above, falls back to pattern 1, so
                           // patternId is always in 1..13 before startFlashing runs. The order of
                           // the cases does not matter because each one breaks.
                           switch (activity.selectedIndex) {
                               case 0: activity.patternId = 1; break;
                               case 1: activity.patternId = 2; break;
                               case 2: activity.patternId = 3; break;
                               case 3: activity.patternId = 4; break;
                               case 4: activity.patternId = 5; break;
                               case 5: activity.patternId = 6; break;
                               case 7: activity.patternId = 8; break;
                               case 8: activity.patternId = 9; break;
                               case 9: activity.patternId = 10; break;
                               case 10: activity.patternId = 11; break;
                               case 11: activity.patternId = 12; break;
                               case 12: activity.patternId = 13; break;
                               case 6: activity.patternId = 7; break;
                               default: activity.patternId = 1; break;
                           }
                           // Runs only after patternId has been set, so it always sees the pattern
                           // for the current selection.
                           activity.startFlashing();
                       } catch (Throwable t) {
                           // Any failure while starting is shown as a short toast naming the
                           // exception class. The inner catch keeps a failing toast from escaping
                           // the click handler.
                           try { Toast.makeText(activity, "Cannot start: " + t.getClass().getSimpleName(), Toast.LENGTH_SHORT).show(); } catch (Throwable ignored) {}
                       }
                       return;
                   }
            case 2: {
                       AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                       AlertDialogParams alertdialogparams = (AlertDialogParams)builder.params;
                       alertdialogparams.title = "Info & Disclaimer";
                       alertdialogparams.message = (CharSequence)
                           "Use cases:\n" +
                           "• Group signaling in crowds or during emergencies.\n" +
                           "• Left/Right/parking patterns mimic vehicle indicators for visibility.\n" +
                           "• Full-screen colors for SOS, hazard, or attention.\n\n" +
                           "Safety & Legal:\n" +
                           "• 'Cops light' (red/blue) can be illegal in many regions if used on public roads or to impersonate law enforcement.\n" +
                           "• Do NOT use to deceive, signal traffic authority, or violate local laws.\n" +
                           "• Strobe effects may trigger discomfort or photosensitive reactions—use cautiously.\n" +
                           "• You assume all risk. Developer is not liable for misuse.\n\n" +
                           "Tips:\n" +
                           "• Calibrate speed to suit conditions.\n" +
                           "• Increase brightness (Calibration) for maximum visibility.\n" +
                           "• Keep device steady and visible; avoid distracting drivers.";
                       builder.setPositiveButton("OK", null);
                       builder.show();
                       return;
                   }
            case 3: {
                try {
                    LinearLayout container = new LinearLayout(activity);
                    container.setOrientation(LinearLayout.VERTICAL);
                    container.setPadding(32, 16, 32, 0);

                    TextView speedLabel = new TextView(activity);
                    // The label shows the stored speedMs as it is; the seek bar listener rewrites
                    // it only once the progress changes.
                    speedLabel.setText("Flash speed: " + activity.speedMs + " ms");
                    speedLabel.setPadding(0, 0, 0, 8);
                    container.addView(speedLabel);

                    SeekBar speedSeek = new SeekBar(activity);
                    // The bar runs from 0 to max - min = 1140, and progress is the clamped speed
                    // minus 60. For example, speedMs 300 gives progress 240, 2000 is clamped to
                    // 1200 giving 1140, and 20 is clamped to 60 giving 0.
                    int min = 60, max = 1200;
                    speedSeek.setMax(max - min);
                    int progress = Math.max(min, Math.min(max, activity.speedMs)) - min;
                    speedSeek.setProgress(progress);
                    container.addView(speedSeek);

                    CheckBox maxBright = new CheckBox(activity);
                    maxBright.setText("Force max screen brightness while flashing");
                    maxBright.setChecked(activity.maxBrightness);
                    container.addView(maxBright);

                    // Attached after setProgress, so the initial setProgress does not update the
                    // label; moving the bar then shows 60 + progress ms.
                    speedSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(speedLabel, 0));

                    AlertDialogBuilder b = new AlertDialogBuilder(activity);
                    AlertDialogParams p = (AlertDialogParams) b.params;
                    p.title = "Calibration";
                    p.view = container;
                    p.viewLayoutResId = 0;
                    // The seek bar and check box are read only when Save is pressed, so moving the
                    // bar or ticking the box alone changes nothing on the activity.
                    b.setPositiveButton("Save", new DialogClickListener(activity, speedSeek, maxBright, 0));
                    b.setNegativeButton("Cancel", null);
                    b.show();
                } catch (Throwable t) {
                    // Any error while building the dialog becomes a toast naming the exception
                    // class, guarded the same way as the start toast.
                    try { Toast.makeText(activity, "Calibration error: " + t.getClass().getSimpleName(), Toast.LENGTH_SHORT).show(); } catch (Throwable ignored) {}
                }
                return;
            }
            // Any action code outside 0..3 stops flashing.
            default: {
                         // Stop
                         activity.stopFlashing();
                     }
        }
    }
}
