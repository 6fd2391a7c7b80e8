package com.belrevia.tools.essential.calculator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevia.tools.R;

/**
 *
 * An <code>EditText</code> which supports automatic text size adjustment
 * to fill the container. Text size has a minimum value and changes in steps:
 *
 *   - [ min text size ] ... [ + step ] ... [ + step ] ... [ max text size ]
 */
public class CalculatorEditText extends EditText {

  private final Paint paint = new TextPaint();

  private final Rect textBounds = new Rect();

  /**
   * -1 means not measured yet. Until onMeasure sets a width, fitTextSize returns the current size
   * unchanged.
   */
  private int availableWidth = -1;

  private final float maxTextSize;
  private final float minTextSize;
  private final float stepSize;

  private OnTextSizeChangeListener textSizeListener;


  public CalculatorEditText(Context context) {

    this(context, null);
  }

  public CalculatorEditText(Context context, AttributeSet attrs) {

    this(context, attrs, 0);
  }

  public CalculatorEditText(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);

    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CalculatorEditText, defStyle, 0);

    // attribute indices: 0 = max size, 1 = min size, 2 = step size
    maxTextSize = attributes.getDimension(0, getTextSize());
    minTextSize = attributes.getDimension(1, getTextSize());
    // The default step splits the range into three. For example, max 48px and min 24px give a step
    // of 8, so the candidates are 32, 40 and 48.
    stepSize = attributes.getDimension(2, (maxTextSize - minTextSize) / 3);

    attributes.recycle();

    // set initial text size
    setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);

    // set ideal view height
    int height = getLineHeight() + getCompoundPaddingBottom();

    // The minimum height fits one line plus both compound paddings, each trimmed by the
    // font-padding overrides below.
    setMinHeight(height + getCompoundPaddingTop());
  }

  /**
   * Measures the text size needed to fit the given <code>text</code> on a single line
   * for the current display size.
   */
  public float fitTextSize(String text) {

    // treat invalid widths as unmeasured; ensure min size is less than max size
    if (availableWidth < 0 || (maxTextSize <= minTextSize)) {

      return getTextSize();
    }

    paint.set(getPaint());

    // The search starts at the minimum and grows by stepSize, so the result is never below
    // minTextSize even if the text is too wide there. stepSize must be positive, or the loop never
    // advances.
    float lastFitTextSize = minTextSize;

    while (lastFitTextSize < maxTextSize) {

      // Capping makes the last candidate exactly maxTextSize, even when the range is not a
      // multiple of the step.
      float candidateSize = Math.min(lastFitTextSize + stepSize, maxTextSize);

      paint.setTextSize(candidateSize);

      // stop searching when the text is wider than the current view width
      if (paint.measureText(text) > availableWidth) {

        break;
      }

      lastFitTextSize = candidateSize;
    }

    return lastFitTextSize;
  }

  @Override
  public int getCompoundPaddingBottom() {

    // take font padding into account
    Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();
    // Up to the font descent is removed from the bottom padding, but never more than the padding
    // itself.
    return super.getCompoundPaddingBottom() - Math.min(getPaddingBottom(), fontMetrics.descent);
  }

  @Override
  public int getCompoundPaddingTop() {

    // measure text bounds
    getPaint().getTextBounds("H", 0, 1, textBounds);

    // take font padding into account
    Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();
    // Ascent is negative, so this is the gap between the ascent line and the top of a capital "H".
    // It is the unused space above capitals.
    int descent = -(fontMetrics.ascent + textBounds.height());
    return super.getCompoundPaddingTop() - Math.min(getPaddingTop(), descent);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // calculate width, allow for padding
    availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

    // update text size
    setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize(getText().toString()));
  }

  @Override
  public Parcelable onSaveInstanceState() {

    super.onSaveInstanceState();

    // Returning null means no view state, such as text or selection, is restored when the view is
    // recreated.
    return null;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

    super.onTextChanged(text, start, lengthBefore, lengthAfter);

    // move selection to end
    int length = text.length();

    // The caret is pinned to the end. The check avoids a redundant setSelection call.
    if (getSelectionStart() != length || getSelectionEnd() != length) {

      setSelection(length);
    }

    // update text size
    setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize(text.toString()));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    // drop any "long pressed" state when the finger is lifted
    switch (event.getActionMasked()) {

      case MotionEvent.ACTION_UP:

        cancelLongPress();
    }

    return super.onTouchEvent(event);
  }

  /**
   * Sets a listener to be called when this view's text size changes.
   *
   * @param listener the listener to be notified, or <code>null</code> if none
   */
  public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {

    textSizeListener = listener;
  }

  @Override
  public void setTextSize(int unit, float size) {

    // invoke overridden method
    float oldValue = getTextSize();

    super.setTextSize(unit, size);

    // trigger listener
    float newValue = getTextSize();

    // The listener gets the previous size and fires only on a real change. Calls made from the
    // constructor happen before any listener can be set.
    if ((textSizeListener != null) && (newValue != oldValue)) {

      textSizeListener.onTextSizeChanged(this, oldValue);
    }
  }


  /**
   * Listener interface for changes in this view's text size.
   */
  public interface OnTextSizeChangeListener {

    /**
     * Called when this view's text size changes.
     *
     * @param textView     calling view
     * @param previousSize previous size
     */
    void onTextSizeChanged(TextView textView, float previousSize);
  }

}
