/*
 * Draws a camera measuring overlay and turns touches into its state: mode 1 lets the user drag
 * lines whose lengths are labelled in centimetres and in feet and inches, mode 2 shows a
 * centimetre grid with two draggable vertical guides, and mode 3 shows a centre level marker with
 * angle readouts. A length comes either from pixel distance divided by pixelsPerCm or, when
 * calibrated and the current tilt is near its reference, from mapping both ends through an
 * eight-value homography. onTouchEvent changes the public fields and calls invalidate, and onDraw
 * reads them back on every frame. Guide editing, corner alignment and the calibration warning are
 * drawn on top of whichever mode is active. The tilt, angle, background, homography and
 * calibration fields are never assigned in this class, so their values arrive through the public
 * fields.
 */
package measure.overlay;

import app.camera.StringUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class MeasureOverlayView extends View {
    /**
     * Owning activity, read in the constructor for its pixelsPerCm value.
     */
    public final ArMeasureActivity activity;
    /**
     * 1 measures lines, 2 draws the ruler grid, 3 draws the level marker; any other value draws
     * only the background and the layered overlays.
     */
    public int mode = 1;
    public final Paint linePaint = new Paint(1);
    public final Paint textPaint = new Paint(1);
    public final Paint guidePaint = new Paint(1);
    public final Paint gridPaint = new Paint(1);
    /**
     * In-progress line: startPoint is fixed at touch down, endPoint follows the finger, and
     * pendingEnd is set on lift; a non-null pendingEnd marks that line as finished, so the next
     * touch down starts a new one.
     */
    public PointF startPoint;
    public PointF endPoint;
    public PointF pendingEnd;
    /**
     * True only between the touch down that started a line and its lift, so stray up or move
     * events leave the line alone.
     */
    public boolean drawing = false;
    public final ArrayList<Segment> segments = new ArrayList<>();
    public boolean editing = false;
    /**
     * Guide x positions in view pixels; they are clamped to the view width only while being
     * dragged.
     */
    public float guideLeftX = 200.0f;
    public float guideRightX = 500.0f;
    public boolean draggingLeft = false;
    public boolean draggingRight = false;
    public boolean aligningCorners = false;
    public float anchorX = 0.0f;
    public float anchorY = 0.0f;
    public Bitmap backgroundBitmap;
    /**
     * Order is top-left, top-right, bottom-right, bottom-left, and onDraw outlines them in that
     * order; these values hold only until placeCorners resets them relative to the view size.
     */
    public final PointF[] corners = {
            new PointF(300.0f, 300.0f),
            new PointF(800.0f, 300.0f),
            new PointF(800.0f, 800.0f),
            new PointF(300.0f, 800.0f)
    };
    /**
     * Index into corners of the one being dragged, or -1 when none is held.
     */
    public int activeCorner = -1;
    public final DecimalFormat oneDecimalFormat;
    public final DecimalFormat twoDecimalFormat;
    /**
     * Copied once from the activity, so later changes there are not seen here; it is both the grid
     * spacing and the divisor for uncalibrated lengths.
     */
    public float pixelsPerCm;
    public boolean calibrated = false;
    /**
     * First eight entries of a 3x3 projective matrix in row order, with the ninth taken as 1;
     * mapPoint reads it whenever calibrated is true.
     */
    public double[] homography = null;
    /**
     * Reference tilt captured for the calibration; isLevel compares tiltX and tiltY against it.
     */
    public float levelX = 0.0f;
    public float levelY = 0.0f;
    public float tiltX = 0.0f;
    public float tiltY = 0.0f;
    public boolean hasBackground = false;
    public float horizonAngle = 0.0f;
    public float pitch = 0.0f;
    public float roll = 0.0f;

    public MeasureOverlayView(ArMeasureActivity owner, ArMeasureActivity context) {
        super(context);
        this.activity = owner;
        this.pixelsPerCm = owner.pixelsPerCm;
        this.oneDecimalFormat = new DecimalFormat("0.0");
        this.twoDecimalFormat = new DecimalFormat("0.00");
        // Views skip onDraw by default when this flag is set, so clearing it makes the overlay
        // actually paint.
        setWillNotDraw(false);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(6.0f);
        this.linePaint.setColor(Color.YELLOW);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setStrokeWidth(3.0f);
        this.guidePaint.setColor(Color.CYAN);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(36.0f);
        this.textPaint.setShadowLayer(6.0f, 0.0f, 0.0f, -16777216);
        // Stroke width here is overwritten per line in the grid loops.
        this.gridPaint.setColor(Color.argb(90, 255, 255, 255));
        this.gridPaint.setStrokeWidth(2.0f);
    }

    /**
     * Clears every line and leaves the editing and corner modes, but keeps mode, calibration,
     * guides and corner positions.
     */
    public final void reset() {
        this.pendingEnd = null;
        this.endPoint = null;
        this.startPoint = null;
        this.drawing = false;
        this.segments.clear();
        this.editing = false;
        this.aligningCorners = false;
        invalidate();
    }

    /**
     * Draws a rounded dark box above the midpoint of the line holding its length in cm and in feet
     * plus inches.
     */
    public final void drawMeasurementLabel(Canvas canvas, PointF start, PointF end) {
        float centimeters;
        // When calibrated but tilted away from the reference, this falls back to the pixel
        // estimate.
        if (this.calibrated && isLevel()) {
            PointF mappedStart = mapPoint(start);
            PointF mappedEnd = mapPoint(end);
            // Mapped coordinates are taken directly as centimetres, so the homography must map
            // screen pixels into a plane measured in cm.
            centimeters = (float) Math.hypot(mappedEnd.x - mappedStart.x, mappedEnd.y - mappedStart.y);
        } else {
            // Example: a 300 px line at 30 px/cm gives 10.00 cm.
            centimeters = (float) Math.hypot(end.x - start.x, end.y - start.y) / this.pixelsPerCm;
        }
        StringBuilder sb = new StringBuilder();
        String cmString = StringUtils.formatWithLabel(this.twoDecimalFormat, centimeters, sb, " cm");
        // Example: 100 cm gives 39.37 in, so feet is 3 and the remainder 3.37 shows as 3.4 in,
        // giving "100.00 cm  •  3 ft 3.4 in".
        float inches = centimeters / 2.54f;
        int feet = (int) (inches / 12.0f);
        StringBuilder sb2 = new StringBuilder().append(feet).append(" ft ");
        String fullString = StringUtils.concat(cmString, "  •  ",
                StringUtils.formatWithLabel(this.oneDecimalFormat, inches - (feet * 12.0f), sb2, " in"));
        float textX = (start.x + end.x) / 2.0f;
        float textY = (start.y + end.y) / 2.0f;
        Paint bgPaint = new Paint(1);
        bgPaint.setColor(Color.argb(180, 0, 0, 0));
        Rect bounds = new Rect();
        this.textPaint.getTextBounds(fullString, 0, fullString.length(), bounds);
        // Box is the text width plus 12 px padding each side, and its bottom edge sits 12 px above
        // the line midpoint so the label does not cover the line.
        RectF bgRect = new RectF(
                textX - (bounds.width() / 2.0f) - 12.0f,
                textY - bounds.height() - 24.0f - 12.0f,
                textX + (bounds.width() / 2.0f) + 12.0f,
                textY - 24.0f + 12.0f
        );
        canvas.drawRoundRect(bgRect, 14.0f, 14.0f, bgPaint);
        // Baseline is lifted 4 px above the bottom padding because getTextBounds measures
        // descenders below it.
        canvas.drawText(fullString, bgRect.left + 12.0f, bgRect.bottom - 12.0f - 4.0f, this.textPaint);
    }

    /**
     * Uses the shared linePaint, so its current colour and width decide how the segment looks.
     */
    public final void drawSegment(Canvas canvas, PointF start, PointF end) {
        float startX = start.x;
        float startY = start.y;
        float radius = 10.0f;
        Paint paint = this.linePaint;
        canvas.drawCircle(startX, startY, radius, paint);
        canvas.drawCircle(end.x, end.y, radius, paint);
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }

    /**
     * Applies the projective transform: x' = (h0 x + h1 y + h2) / w and y' = (h3 x + h4 y + h5) /
     * w with w = h6 x + h7 y + 1; for example, with h0 = h4 = 2 and every other entry 0, point
     * (3,4) maps to (6,8).
     */
    public final PointF mapPoint(PointF point) {
        double x = point.x;
        double y = point.y;

        double h6x = this.homography[6] * x;
        double h7y = this.homography[7] * y;
        double w = h6x + h7y + 1.0d;

        // Keeps the divisor at least 1e-8 in size while keeping its sign; w exactly zero becomes
        // positive.
        if (Math.abs(w) < 1.0E-8d) {
            if (w < 0.0d) {
                w = -1.0E-8d;
            } else {
                w = 1.0E-8d;
            }
        }
        double h0x = this.homography[0] * x;
        double h1y = this.homography[1] * y;
        double mappedXNum = h0x + h1y + this.homography[2];
        double mappedX = mappedXNum / w;
        double h3x = this.homography[3] * x;
        double h4y = this.homography[4] * y;
        double mappedYNum = h3x + h4y + this.homography[5];
        double mappedY = mappedYNum / w;
        return new PointF((float) mappedX, (float) mappedY);
    }

    /**
     * Example: with levelX 0, a tiltX of 12 is outside the 10 tolerance, so isLevel is false even
     * if the y tilt matches.
     */
    public final boolean isLevel() {
        float threshX = 10.0f;
        float threshY = 8.0f;
        return Math.abs(this.tiltX - this.levelX) <= threshX && Math.abs(this.tiltY - this.levelY) <= threshY;
    }

    /**
     * Resets the corners to a rectangle spanning 30% to 70% of the view; in a 1000x2000 view they
     * become (300,600), (700,600), (700,1400), (300,1400). Before layout the size is 0, so all
     * four fall on (0,0).
     */
    public final void placeCorners(float anchorXValue, float anchorYValue) {
        this.anchorX = anchorXValue;
        this.anchorY = anchorYValue;
        PointF[] puntos = this.corners;

        float leftX = 0.30f * getWidth();
        float topY = 0.30f * getHeight();
        float rightX = 0.70f * getWidth();
        float bottomY = 0.70f * getHeight();

        puntos[0].set(leftX, topY);
        puntos[1].set(rightX, topY);
        puntos[2].set(rightX, bottomY);
        puntos[3].set(leftX, bottomY);
        this.aligningCorners = true;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Painted first and stretched to the whole view, so everything else is drawn over it; the
        // ruler mode shows no background.
        if (this.hasBackground && this.backgroundBitmap != null && this.mode != 2) {
            canvas.drawBitmap(this.backgroundBitmap, (Rect) null, new RectF(0.0f, 0.0f, getWidth(), getHeight()), (Paint) null);
        }

        if (this.mode == 2) {
            // One grid line per centimetre, starting at the view edge.
            float step = this.pixelsPerCm;

            // Draw vertical grid lines
            for (float x = 0.0f; x <= getWidth(); x += step) {
                // Every fifth line is drawn thicker; with 40 px/cm, x = 200 gives index 5 and a
                // 3.5 px stroke.
                float width = (int) (x / step) % 5 == 0 ? 3.5f : 1.5f;
                this.gridPaint.setStrokeWidth(width);
                canvas.drawLine(x, 0.0f, x, getHeight(), this.gridPaint);
            }

            // Draw horizontal grid lines
            for (float y = 0.0f; y <= getHeight(); y += step) {
                float width = (int) (y / step) % 5 == 0 ? 3.5f : 1.5f;
                this.gridPaint.setStrokeWidth(width);
                canvas.drawLine(0.0f, y, getWidth(), y, this.gridPaint);
            }

            // Ruler label with status
            this.textPaint.setColor(Color.BLACK);
            String rulerLabel = StringUtils.appendAndBuild(new StringBuilder("RULER • 1 cm grid (calibrated: "),
                    this.editing ? "Editing" : "OK", ")");
            canvas.drawText(rulerLabel, 20.0f, 50.0f, this.textPaint);
            this.textPaint.setColor(Color.WHITE);

        } else if (this.mode == 1) {
            // Draw saved segments
            for (Segment seg : this.segments) {
                drawSegment(canvas, seg.start, seg.end);
                drawMeasurementLabel(canvas, seg.start, seg.end);
            }

            // Draw current live measurement if not finished yet
            if (this.startPoint != null && this.endPoint != null && this.pendingEnd == null) {
                drawSegment(canvas, this.startPoint, this.endPoint);
                drawMeasurementLabel(canvas, this.startPoint, this.endPoint);
            }

        } else if (this.mode == 3) {
            // Draw center spirit-level marker
            float cx = getWidth() / 2.0f;
            float cy = getHeight() / 2.0f;

            // This reuses linePaint, so its yellow colour and 6 px width are set back afterwards
            // for later segment draws.
            Paint markerPaint = this.linePaint;
            markerPaint.setColor(Color.GREEN);
            markerPaint.setStrokeWidth(4.0f);
            canvas.drawCircle(cx, cy, 8.0f, markerPaint);
            canvas.drawLine(cx - 120.0f, cy, cx + 120.0f, cy, markerPaint);
            markerPaint.setColor(Color.YELLOW);
            markerPaint.setStrokeWidth(6.0f);

            // Build level text
            StringBuilder sb = new StringBuilder("Angle vs horizon: ");
            StringUtils.appendFormatted(this.oneDecimalFormat, this.horizonAngle, sb, "°   (pitch ");
            StringUtils.appendFormatted(this.oneDecimalFormat, this.pitch, sb, "°, roll ");
            String levelText = StringUtils.formatWithLabel(this.oneDecimalFormat, this.roll, sb, "°)");

            // Calculate background rect size
            Rect bounds = new Rect();
            this.textPaint.getTextBounds(levelText, 0, levelText.length(), bounds);
            // Box is placed 160 px above the centre so the readout sits clear of the marker line.
            RectF bgRect = new RectF(
                cx - (bounds.width() / 2.0f) - 16.0f,
                cy - 160.0f,
                cx + (bounds.width() / 2.0f) + 16.0f,
                cy - 160.0f + bounds.height() + 28.0f
            );

            Paint bgPaint = new Paint(1);
            bgPaint.setColor(Color.argb(180, 0, 0, 0));
            canvas.drawRoundRect(bgRect, 16.0f, 16.0f, bgPaint);
            canvas.drawText(levelText, bgRect.left + 16.0f, bgRect.bottom - 12.0f, this.textPaint);
        }

        // Drawn in any mode whenever editing is true, though only ruler mode lets the guides be
        // dragged.
        if (this.editing) {
            // Draw left guide
            canvas.drawLine(this.guideLeftX, 0.0f, this.guideLeftX, getHeight(), this.guidePaint);

            // Draw right guide
            canvas.drawLine(this.guideRightX, 0.0f, this.guideRightX, getHeight(), this.guidePaint);

            // Guide instruction label
            String guideInstruction = "Drag to credit card width (85.60 mm)";
            Paint instrBgPaint = new Paint(1);
            instrBgPaint.setColor(Color.argb(180, 0, 0, 0));
            Rect instrBounds = new Rect();
            this.textPaint.getTextBounds(guideInstruction, 0, guideInstruction.length(), instrBounds);
            RectF instrBgRect = new RectF(20.0f, 20.0f, 44 + instrBounds.width(), 44 + instrBounds.height());
            canvas.drawRoundRect(instrBgRect, 14.0f, 14.0f, instrBgPaint);
            canvas.drawText(guideInstruction, instrBgRect.left + 12.0f, instrBgRect.bottom - 10.0f, this.textPaint);
        }

        if (this.aligningCorners) {
            // Instruction label for corner alignment
            String instruction = "Align 4 corners to the reference rectangle. Tap Calibrate to apply.";
            Paint alignBgPaint = new Paint(1);
            alignBgPaint.setColor(Color.argb(180, 0, 0, 0));
            Rect alignBounds = new Rect();
            this.textPaint.getTextBounds(instruction, 0, instruction.length(), alignBounds);
            RectF alignBgRect = new RectF(20.0f, 20.0f, 44 + alignBounds.width(), 44 + alignBounds.height());
            canvas.drawRoundRect(alignBgRect, 14.0f, 14.0f, alignBgPaint);
            canvas.drawText(instruction, alignBgRect.left + 12.0f, alignBgRect.bottom - 10.0f, this.textPaint);

            // Draw corner guide lines
            this.guidePaint.setColor(Color.YELLOW);
            this.guidePaint.setStrokeWidth(4.0f);

            canvas.drawLine(this.corners[0].x, this.corners[0].y, this.corners[1].x, this.corners[1].y, this.guidePaint);
            canvas.drawLine(this.corners[1].x, this.corners[1].y, this.corners[2].x, this.corners[2].y, this.guidePaint);
            canvas.drawLine(this.corners[2].x, this.corners[2].y, this.corners[3].x, this.corners[3].y, this.guidePaint);
            canvas.drawLine(this.corners[3].x, this.corners[3].y, this.corners[0].x, this.corners[0].y, this.guidePaint);

            // Draw corner points
            for (PointF corner : this.corners) {
                canvas.drawCircle(corner.x, corner.y, 22.0f, this.guidePaint);
            }
            this.guidePaint.setColor(Color.CYAN);
            this.guidePaint.setStrokeWidth(3.0f);
        }

        // Calibration warning
        if (this.calibrated && !isLevel()) {
            String warning = "Calibration not aligned to this tilt/plane. Re-calibrate for accuracy.";
            Paint warnBgPaint = new Paint(1);
            warnBgPaint.setColor(Color.argb(200, 0, 0, 0));
            Rect warnBounds = new Rect();
            this.textPaint.getTextBounds(warning, 0, warning.length(), warnBounds);
            RectF warnBgRect = new RectF(
                20.0f,
                getHeight() - warnBounds.height() - 60,
                48 + warnBounds.width(),
                getHeight() - 20
            );
            canvas.drawRoundRect(warnBgRect, 16.0f, 16.0f, warnBgPaint);
            canvas.drawText(warning, warnBgRect.left + 14.0f, warnBgRect.bottom - 14.0f, this.textPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Handle editing guides (guide dragging mode)
        if (this.mode == 2) {
            if (this.editing) {
                int action = event.getActionMasked();
                // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
                if (action == 0) {
                    // Begin drag: check if user clicked near either guide
                    this.draggingLeft = Math.abs(event.getX() - this.guideLeftX) < 40.0f;
                    this.draggingRight = Math.abs(event.getX() - this.guideRightX) < 40.0f;
                    return true;
                }
                if (action == 1 || action == 3) {
                    // Finish drag
                    this.draggingRight = false;
                    this.draggingLeft = false;
                    return true;
                }
                if (action == 2) {
                    // Move guides while dragging
                    if (this.draggingLeft) {
                        this.guideLeftX = Math.max(0.0f, Math.min(getWidth(), event.getX()));
                    }
                    if (this.draggingRight) {
                        this.guideRightX = Math.max(0.0f, Math.min(getWidth(), event.getX()));
                    }
                    invalidate();
                    return true;
                }
                return true;
            }
        }

        // Handle homography corner dragging while aligning corners
        if (this.aligningCorners) {
            int action = event.getActionMasked();
            if (action == 0) {
                // Find nearest corner for dragging
                float x = event.getX();
                float y = event.getY();
                float minDist = Float.MAX_VALUE;
                int nearestIdx = 0;
                // Uses squared distance with no limit, so any touch grabs the nearest corner; on a
                // tie the lower index wins.
                for (int i = 0; i < 4; i++) {
                    float dx = x - this.corners[i].x;
                    float dy = y - this.corners[i].y;
                    float distSq = dx * dx + dy * dy;
                    if (distSq < minDist) {
                        minDist = distSq;
                        nearestIdx = i;
                    }
                }
                this.activeCorner = nearestIdx;
                return true;
            }
            if (action == 1 || action == 3) {
                this.activeCorner = -1;
                return true;
            }
            if (action == 2) {
                if (this.activeCorner >= 0) {
                    // The corner follows the finger without clamping and can be dragged outside
                    // the view.
                    this.corners[this.activeCorner].set(event.getX(), event.getY());
                    invalidate();
                    return true;
                }
                return true;
            }
        }

        // Handle line tracking in measure mode
        if (this.mode == 1) {
            int action = event.getActionMasked();
            if (action == 0) {
                // Start a new segment when none is in progress
                if (this.startPoint == null || this.pendingEnd != null) {
                    // A new object is made so the start point held by the previously saved segment
                    // is not altered.
                    this.startPoint = new PointF(event.getX(), event.getY());
                    this.endPoint = new PointF(this.startPoint.x, this.startPoint.y);
                    this.pendingEnd = null;
                    this.drawing = true;
                }
                return true;
            }
            if (action == 1) {
                // Finish drawing, store the final end point and the segment
                if (this.drawing) {
                    this.pendingEnd = new PointF(event.getX(), event.getY());
                    this.drawing = false;
                    if (this.startPoint != null) {
                        // The segment keeps the same startPoint and pendingEnd objects; endPoint
                        // is not stored and may differ from the final lift position.
                        Segment newSegment = new Segment(this.startPoint, this.pendingEnd);
                        this.segments.add(newSegment);
                    }
                    invalidate();
                    return true;
                }
                return true;
            }
            if (action == 2) {
                // Move end point of current line
                if (this.drawing && this.endPoint != null) {
                    this.endPoint.x = event.getX();
                    this.endPoint.y = event.getY();
                    invalidate();
                    return true;
                }
                return true;
            }
            return true;
        }

        // Every path returns true, so the view consumes every touch even when nothing changes.
        return true;
    }
}
