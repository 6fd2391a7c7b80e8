package com.belrevia.tools.common.magnifier;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picked picture with a round loupe under the finger: while touched, a circle of the set radius
 * shows the picture around the touch point magnified by the set factor.
 */
public class MagnifierView extends AppCompatImageView {
    public final Paint loupePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix loupeMatrix = new Matrix();
    public BitmapShader shader;
    public int factor = 2;
    public int radius = 100;
    public float touchX, touchY;
    public boolean touching;

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMFactor(int factor) {
        this.factor = factor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        shader = bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        loupePaint.setShader(shader);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        int action = event.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touching || shader == null) {
            return;
        }
        // The picture as drawn on screen, then scaled about the touch point, so the spot under the
        // finger stays at the loupe's centre.
        loupeMatrix.set(getImageMatrix());
        loupeMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        loupeMatrix.postScale(factor, factor, touchX, touchY);
        shader.setLocalMatrix(loupeMatrix);
        canvas.drawCircle(touchX, touchY, radius, loupePaint);
    }
}
