package drag;

/** Stand-in for customview internals: ViewDragHelper's settling step and its drag state. */
public class DragHelper {
    public int dragState;

    public boolean continueSettling() {
        return false;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
