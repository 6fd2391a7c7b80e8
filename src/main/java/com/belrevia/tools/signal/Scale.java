package com.belrevia.tools.signal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import app.graph.GraphView;

/**
 * This is the scale to show the signal strengths
 */
public class Scale extends GraphView {
  /** Matrix used to translate the shader. */
  private Matrix matrix = new Matrix();
  /** Shader to draw the scale. */
  private BitmapShader shader;
  /** Current value. */
  private int value;

  /** Public constructor. */
  public Scale(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Set the view's size. */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // For example, maxWidth 408 and maxHeight 500 give a scale of 200 by 100.
    setMeasuredDimension((maxWidth - 8) / 2, maxHeight / 5);
  }

  /** Create the shader. */
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The shader is built only for a non-empty size; until then onDraw draws nothing.
    if (w > 0 && h > 0) {
      Bitmap bitmap =
          Bitmap.createBitmap(innerWidth * 2, innerHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);

      // draw the long ticks on the scale
      paint.setStrokeWidth(2);
      paint.setColor(Color.BLACK);
      paint.setAntiAlias(false);
      // Ticks sit at log10(i) of one decade width and are repeated one decade to the right, giving
      // a two-decade strip.
      for (int i = 1; i <= 10; i++) {
        float x = (float) Math.log10(i);
        x *= innerWidth;
        for (int j = 0; j < 2; j++) {
          canvas.drawLine(
              x, innerHeight * 2 / 3, x, innerHeight - (2 << 2), paint);
          x += innerWidth;
        }
      }

      // draw the short ticks on the scale
      for (int i = 3; i < 20; i += 2) {
        // i / 2d runs 1.5, 2.5 … 9.5, so short ticks fall between the long ones; 1.5 lands at
        // about 0.176 of a decade.
        float x = (float) (Math.log10(i / 2d) * innerWidth);
        for (int j = 0; j < 2; j++) {
          canvas.drawLine(
              x, innerHeight * 5 / 6, x, innerHeight - (2 << 2), paint);
          x += innerWidth;
        }
      }

      // draw the text on the scale
      paint.setTextSize(innerHeight * 7 / 16);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
      paint.setTextAlign(Paint.Align.CENTER);
      int[] labels = {1, 2, 3, 4, 6, 8};
      for (int i = 0; i < labels.length; i++) {
        float x = (float) (Math.log10(labels[i]) * innerWidth);
        canvas.drawText("" + labels[i], x, innerHeight / 2, paint);
        canvas.drawText("" + labels[i] * 10, x + innerWidth, innerHeight / 2, paint);
      }
      canvas.drawText("1", innerWidth * 2, innerHeight / 2, paint);

      // REPEAT wraps the strip sideways as the scale moves; CLAMP keeps it from tiling vertically.
      shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
    }
  }

  /**
   * Moves the scale to the value given.
   *
   * @param value
   *            signal strength
   */
  public void setValue(int value) {
    this.value = value;
    invalidate();
  }

  /** Draw the scale and the center line. */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (shader != null) {
      // draw the scale with the shader
      paint.setShader(shader);
      paint.setStyle(Paint.Style.FILL);
      // 500 value units move the scale one decade; with innerWidth 200, value 100 gives 100 + 40
      // = 140.
      matrix.setTranslate((innerWidth / 2) + ((value * innerWidth) / 500), 0);
      shader.setLocalMatrix(matrix);
      canvas.drawRect(0, 0, innerWidth, innerHeight, paint);
      // Clearing the shader lets the centre line be drawn in plain black.
      paint.setShader(null);

      // draw the center line
      paint.setAntiAlias(false);
      paint.setColor(Color.BLACK);
      paint.setStrokeWidth(2);
      canvas.drawLine(innerWidth / 2, 0f, innerWidth / 2, innerHeight, paint);
    }
  }
}
