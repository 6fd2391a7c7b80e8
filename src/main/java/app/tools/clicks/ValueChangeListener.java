/*
 * Implements ValueChangeCallback with handlers that have no effect, so it can be passed wherever
 * that callback is required without changing any state.
 */
package app.tools.clicks;

import callbacks.ValueChangeCallback;

/**
 * Callback whose handlers only read the configured type and take no action.
 */
public final class ValueChangeListener implements ValueChangeCallback {
    
    /**
     * Set once by the constructor. Each handler reads it into a local and returns, so different
     * type values behave the same way.
     */
    public final int type;

    public ValueChangeListener(int type) {
        this.type = type;
    }

    private final void setLeftPadding(int value) {
    }

    private final void setRightPadding(int value) {
    }

    private final void setTopPadding(int value) {
    }

    private final void setBottomPadding(int value) {
    }

    private final void setMinWidth(int value) {
    }

    private final void setMinHeight(int value) {
    }

    private final void setScaleX(float value, int index) {
    }

    private final void setScaleY(float value, int index) {
    }

    private final void setRotation(float value, int index) {
    }

    private final void setTranslationX(float value, int index) {
    }

    private final void setTranslationY(float value, int index) {
    }

    private final void setAlphaValue(float value, int index) {
    }

    private final void setMaxLines(int value) {
    }

    private final void setGravity(int value) {
    }

    private final void setLineSpacing(int value) {
    }

    private final void setTextColor(int value) {
    }

    private final void setTextSize(int value) {
    }

    private final void setMaxWidth(int value) {
    }

    /**
     * Neither value nor index is read, so a value change leaves everything as it was.
     */
    @Override
    public final void onValueChanged(float value, int index) {
        int type = this.type;
    }

    @Override
    public final void onStartTouch(int index) {
        // Touch start and stop likewise ignore the index.
        int type = this.type;
    }

    @Override
    public final void onStopTouch(int index) {
        int type = this.type;
    }
}
