/*
 * Draws the noise-level dial inside an image view. On the first draw it scales the noise_index
 * drawable to the view's size and prepares a white, centred text paint. Each draw then rotates the
 * scaled bitmap by an angle derived from LevelData.currentLevel and prints the whole-number level
 * below it. scheduleRedraw lets the activity request a fresh draw after each new reading.
 */
package com.belrevia.tools.sound;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.belrevia.tools.R;

public class Speedometer extends AppCompatImageView {

	/** Bitmap of the dial */
	private Bitmap dialBitmap;

	/** Matrix to transform and draw the dial */
	private Matrix dialMatrix = new Matrix();

	/** Paint object for the text, anti-aliased */
	private Paint textPaint = new Paint();

	/** Width of the drawn dial bitmap */
	private int dialWidth;

	/** Height of the drawn dial bitmap */
	private int dialHeight;

	/** Scaling values */
	private float scaleX;
	private float scaleY;

	public Speedometer(Context context) {
		super(context);
	}

	public Speedometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Called lazily from onDraw because getWidth and getHeight only hold real sizes after layout;
	 * a 300 px wide bitmap in a 600 px wide view gives scaleX = 2.
	 */
	private void initDial() {
		// initialize the matrix only once
		Bitmap originalDial = BitmapFactory.decodeResource(getResources(),
				R.drawable.noise_index);
		int bitmapWidth = originalDial.getWidth();
		int bitmapHeight = originalDial.getHeight();
		dialWidth = getWidth();
		dialHeight = getHeight();
		scaleX = (float) dialWidth / (float) bitmapWidth;
		scaleY = (float) dialHeight / (float) bitmapHeight;
		// postScale adds to the matrix's current state; this happens once, because dialBitmap is
		// non-null afterwards and initDial is not called again.
		dialMatrix.postScale(scaleX, scaleY);
		dialBitmap = Bitmap.createBitmap(originalDial, 0, 0, bitmapWidth,
				bitmapHeight, dialMatrix, true);
		textPaint = new Paint();
		textPaint.setTextSize((float) 44);
                textPaint.setTypeface(SoundLevelActivity.lcdTypeface);
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(Color.WHITE);
	}

	public void scheduleRedraw() {
		// postInvalidateDelayed may be called from any thread and schedules onDraw about 20 ms
		// later.
		postInvalidateDelayed(20);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (dialBitmap == null) {
			initDial();
		}
		// setRotate replaces the scale set in initDial, which is fine because the bitmap is
		// already scaled; the pivot is the horizontal centre at 215/460 of the height.
		dialMatrix.setRotate(angleFor(LevelData.currentLevel), dialWidth / 2,
				dialHeight * 215 / 460);
                canvas.drawBitmap(dialBitmap, dialMatrix, textPaint);
                // The cast truncates, so 62.9 prints as "62 DB", centred at 36/46 of the height.
                canvas.drawText( (int)LevelData.currentLevel+ " DB", dialWidth/2, dialHeight*36/46, textPaint);
	}

	private float angleFor(float x) {
		// Maps decibels linearly to degrees with 85 dB upright: 85 gives 0, 130 gives 75 and 40
		// gives -75 degrees.
		return (x - 85) * 5 / 3;
	}
}
