package com.belrevia.tools.common.protractor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A half-circle angle scale, 0 to 180 degrees counter-clockwise from the right, centred on the
 * bottom edge, with an arm from the centre that follows the finger. angleView shows the arm's
 * angle in degrees.
 */
public class ProtractorView extends View {
    public TextView angleView;
    public int lineColor;
    public int angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProtractorView(Context context) {
        super(context);
    }

    public void setAngle(int degrees) {
        angle = Math.max(0, Math.min(180, degrees));
        angleView.setText(angle + "°");
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float centreX = getWidth() / 2f;
        float centreY = getHeight();
        // Below the base line the arm stays on the scale's nearer end: 180° left of the centre, 0° right.
        setAngle((int) Math.round(Math.toDegrees(Math.atan2(Math.max(0f, centreY - event.getY()), event.getX() - centreX))));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreX = getWidth() / 2f;
        float centreY = getHeight();
        float radius = Math.min(centreX, centreY) * 0.9f;
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(radius / 14);
        canvas.drawArc(new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius), 180, 180, false, paint);
        for (int degrees = 0; degrees <= 180; degrees++) {
            double a = Math.toRadians(degrees);
            float tick = radius * (degrees % 10 == 0 ? 0.1f : degrees % 5 == 0 ? 0.06f : 0.03f);
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            canvas.drawLine(centreX + cos * radius, centreY - sin * radius, centreX + cos * (radius - tick), centreY - sin * (radius - tick), paint);
            if (degrees % 30 == 0) {
                canvas.drawText(String.valueOf(degrees), centreX + cos * radius * 0.8f, centreY - sin * radius * 0.8f, paint);
            }
        }
        double a = Math.toRadians(angle);
        paint.setStrokeWidth(4);
        canvas.drawLine(centreX, centreY, centreX + (float) Math.cos(a) * radius, centreY - (float) Math.sin(a) * radius, paint);
    }
}
