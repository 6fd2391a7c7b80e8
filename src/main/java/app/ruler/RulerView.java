/*
 * Draws both scales in each onDraw pass, walking each scale down from the top edge until the next
 * mark would fall below the view. Every size comes from fields the caller sets beforehand, and
 * markLength serves as both the base mark length and the text size.
 */
package app.ruler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * On-screen ruler at pixelsPerMm: millimetre marks down the left edge (longer every 5 mm, and
 * numbered in centimetres every 10 mm) and inch marks down the right edge (every 1/8 inch,
 * numbered every inch).
 */
public class RulerView extends View {
    /** The default preferences, which hold the calibrated "dpmm". */
    public SharedPreferences preferences;
    /**
     * Must be positive for the mark loops to end.
     */
    public double pixelsPerMm;
    public int lineColor;
    public int markLength;
    public float lineWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setTextSize(markLength);
        for (int mm = 0; mm * pixelsPerMm <= height; mm++) {
            float y = (float) (mm * pixelsPerMm);
            // Centimetre marks are twice markLength, half-centimetre marks 1.5 times and the rest
            // markLength.
            float length = mm % 10 == 0 ? 2 * markLength : mm % 5 == 0 ? 1.5f * markLength : markLength;
            canvas.drawLine(0, y, length, y, paint);
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText(String.valueOf(mm / 10), length + markLength / 2f, y + markLength / 2f, paint);
            }
        }
        // 25.4 mm per inch divided by 8: at 10 px per mm, an eighth of an inch is 31.75 px.
        double pixelsPerEighth = pixelsPerMm * 25.4 / 8;
        // Right alignment ends each inch label just left of its mark at the right edge.
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int eighth = 0; eighth * pixelsPerEighth <= height; eighth++) {
            float y = (float) (eighth * pixelsPerEighth);
            float length = eighth % 8 == 0 ? 2 * markLength : eighth % 4 == 0 ? 1.5f * markLength : eighth % 2 == 0 ? markLength : 0.6f * markLength;
            canvas.drawLine(width - length, y, width, y, paint);
            if (eighth % 8 == 0 && eighth > 0) {
                canvas.drawText(String.valueOf(eighth / 8), width - length - markLength / 2f, y + markLength / 2f, paint);
            }
        }
        // The Paint is reused between draws, so the next pass's centimetre labels need left
        // alignment restored.
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
