/*
 * Handles long presses for two screens, with kind deciding how target is cast: 0 and 1 expect a
 * UnitConvertActivity and any other value a ToolsCalculatorActivity. Kind 0 shows the drawer_18
 * text in a snackbar on the toolbar container, and kind 1 asks the screen to reset its input. Both
 * of these return false, leaving the press unconsumed. The calculator branch wipes the display and
 * state and returns true, consuming the press.
 */
package app.tools.ui;

import android.view.View;

import com.belrevia.tools.R;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

import app.snackbar.SnackbarBuilder;

import app.base.ActivityHost;

/**
 * OnLongClickListener implementations for {@link UnitConvertActivity}
 * and {@link ToolsCalculatorActivity}.
 */
public final class ToolLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ActivityHost target;

    public ToolLongClickListener(ActivityHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                UnitConvertActivity a = (UnitConvertActivity) target;
                SnackbarBuilder.make(a.toolbarContainer,
                    a.getResources().getString(R.string.drawer_18), /* length= */ -1).show();
                return false;
            }
            case 1: {
                UnitConvertActivity a = (UnitConvertActivity) target;
                a.resetInput();
                return false;
            }
            default: {
                // Clear the calculator display and state
                ToolsCalculatorActivity a = (ToolsCalculatorActivity) target;
                // Both text views, the expression strings, the last result and every counter go
                // back to empty or zero together, so the next key press starts a blank
                // calculation. The delete key label is also set back to DEL.
                a.inputView.setText(null);
                a.resultView.setText(null);
                a.expression = "";
                a.operandString = "";
                a.lastResult = 0.0;
                a.hasResult = false;
                a.operatorCount = 0;
                a.digitCount = 0;
                a.dotCount = 0;
                a.bracketCount = 0;
                a.deleteButton.setText("DEL");
                return true;
            }
        }
    }
}
