package app.ui.support;

/**
 * Stand-in for Material internals: BottomSheetBehavior's settling tracker: behavior = the sheet's
 * behavior, dragHelper = its drag helper, targetState = where it settles, pending = a settle step
 * is posted; settle posts the next step.
 */
public class SettleTracker {
    public Object behavior;
    public drag.DragHelper dragHelper;
    public int targetState;
    public boolean pending;

    public void settle(int state) {
    }
}
