/*
 * Handles the AR measuring screen's toolbar buttons, with the `action` value given at construction
 * choosing which behaviour runs against the shared `ArMeasureActivity` and its overlay view.
 * Calibrate has the most logic and takes one of three paths. In mode 2 it toggles the ruler guides
 * and derives pixels per centimetre from them. While corners are being aligned, it solves a
 * perspective homography from the four dragged corners to an `anchorX` × `anchorY` rectangle, then
 * stores and persists it. Otherwise it freezes the view and offers reference rectangles, whose
 * choice is handled by `ReferenceSizeDialogListener` and ends with corners to align before the
 * next Calibrate tap.
 */
package measure.overlay;

import android.app.AlertDialog;
import android.graphics.PointF;
import android.view.View;

import com.belrevia.tools.essential.armeasure.ArMeasureActivity;

import java.util.Arrays;

public final class ArMeasureClickListener implements View.OnClickListener {
    public final ArMeasureActivity activity;
    /**
     * 0 confirms exit, 1 to 3 set that mode, 4 toggles freeze, 5 calibrates, 6 resets, and any
     * other value saves the image.
     */
    public final int action;

    public ArMeasureClickListener(ArMeasureActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ArMeasureActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.confirmExit();
                return;
            }
            case 1: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.setMode(1);
                return;
            }
            case 2: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.setMode(2);
                return;
            }
            case 3: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                activity.setMode(3);
                return;
            }
            case 4:
                // Goes through setFrozen rather than writing the field, so whatever else setFrozen
                // does runs on every toggle.
                activity.setFrozen(!activity.frozen);
                return;
            case 5:
                MeasureOverlayView measureOverlayView = activity.overlayView;
                // In mode 2, Calibrate toggles editing of the ruler guides. The tap that ends
                // editing sets the view's scale from the guides, which mark the card's 8.56 cm
                // width, and copies it into the activity.
                if (measureOverlayView.mode == 2) {
                    // The flag is flipped before the hint is picked, so the hint shows the state
                    // just entered.
                    boolean aligningRuler = !measureOverlayView.editing;
                    measureOverlayView.editing = aligningRuler;
                    measureOverlayView.invalidate();
                    activity.hintText.setText(activity.overlayView.editing ? "Drag guides to match credit card width (85.60 mm). Tap Calibrate again." : "Ruler calibrated.");
                    MeasureOverlayView rulerView = activity.overlayView;
                    if (!rulerView.editing) {
                        // Guides 428 px apart give 428 / 8.56 = 50 px per cm; Math.abs makes the
                        // guide order irrelevant, and guides at the same x give 0.
                        rulerView.pixelsPerCm = Math.abs(rulerView.guideRightX - rulerView.guideLeftX) / 8.56f;
                        activity.pixelsPerCm = rulerView.pixelsPerCm;
                        return;
                    }
                    return;
                }
                // aligningCorners is cleared up front, so after either success or failure the next
                // Calibrate tap falls through to the reference dialog again.
                if (measureOverlayView.aligningCorners) {
                    ArMeasureActivity archiveActivity = measureOverlayView.activity;
                    measureOverlayView.aligningCorners = false;
                    PointF[] corners = measureOverlayView.corners;
                    double x0 = corners[0].x;
                    double y0 = corners[0].y;
                    // Corner k maps to target k, so the corners must be in the order (0,0), (w,0),
                    // (w,h), (0,h) of the rectangle.
                    double[][] source = {new double[]{x0, y0}, new double[]{corners[1].x, corners[1].y}, new double[]{corners[2].x, corners[2].y}, new double[]{corners[3].x, corners[3].y}};
                    float rectWidth = measureOverlayView.anchorX;
                    double[][] target = {new double[]{0.0d, 0.0d}, new double[]{rectWidth, 0.0d}, new double[]{rectWidth, measureOverlayView.anchorY}, new double[]{0.0d, measureOverlayView.anchorY}};
                    // Linear system for the 8 unknown homography entries (the ninth is fixed to 1)
                    double[] rhs = new double[8];
                    double[][] matrix = new double[8][8];
                    // Each correspondence gives two rows from dst = (h0·x + h1·y + h2) / (h6·x +
                    // h7·y + 1) multiplied out, so four corners give exactly eight equations.
                    for (int k = 0; k < 4; k++) {
                        double srcX = source[k][0];
                        double srcY = source[k][1];
                        double dstX = target[k][0];
                        double dstY = target[k][1];
                        double[] rowX = matrix[k * 2];
                        double negSrcX = -srcX;
                        double negSrcY = -srcY;
                        rowX[0] = srcX;
                        rowX[1] = srcY;
                        rowX[2] = 1.0d;
                        rowX[3] = 0.0d;
                        rowX[4] = 0.0d;
                        rowX[5] = 0.0d;
                        rowX[6] = negSrcX * dstX;
                        rowX[7] = negSrcY * dstX;
                        rhs[k * 2] = dstX;
                        double[] rowY = matrix[(k * 2) + 1];
                        rowY[0] = 0.0d;
                        rowY[1] = 0.0d;
                        rowY[2] = 0.0d;
                        rowY[3] = srcX;
                        rowY[4] = srcY;
                        rowY[5] = 1.0d;
                        rowY[6] = negSrcX * dstY;
                        rowY[7] = negSrcY * dstY;
                        rhs[(k * 2) + 1] = dstY;
                    }
                    double[] homography = null;
                    // Stays non-null unless a pivot fails, so it doubles as the success flag.
                    double[] solution = new double[8];
                    // Gaussian elimination with partial pivoting; a near-zero pivot means a degenerate quadrilateral
                    for (int col = 0; col < 8; col++) {
                        int next = col + 1;
                        int pivot = col;
                        // Picks the row with the largest magnitude in this column to limit
                        // rounding error.
                        for (int row = next; row < 8; row++) {
                            if (Math.abs(matrix[row][col]) > Math.abs(matrix[pivot][col])) {
                                pivot = row;
                            }
                        }
                        double[] swapRow = matrix[col];
                        matrix[col] = matrix[pivot];
                        matrix[pivot] = swapRow;
                        double swapRhs = rhs[col];
                        rhs[col] = rhs[pivot];
                        rhs[pivot] = swapRhs;
                        // A pivot under 1e-9 in magnitude ends the solve, for example when three
                        // corners lie on one line.
                        if (Math.abs(matrix[col][col]) < 1.0E-9d) {
                            solution = null;
                            break;
                        }
                        for (int row = next; row < 8; row++) {
                            double factor = matrix[row][col] / matrix[col][col];
                            rhs[row] = rhs[row] - (rhs[col] * factor);
                            for (int c = col; c < 8; c++) {
                                matrix[row][c] = matrix[row][c] - (matrix[col][c] * factor);
                            }
                        }
                    }
                    if (solution != null) {
                        // Back substitution
                        for (int row = 7; row >= 0; row--) {
                            double value = rhs[row];
                            for (int c = row + 1; c < 8; c++) {
                                value -= matrix[row][c] * solution[c];
                            }
                            // Each divisor here is a pivot that passed the 1e-9 check.
                            solution[row] = value / matrix[row][row];
                        }
                        // Row-major 3×3 matrix with the last entry fixed at 1.
                        homography = new double[]{solution[0], solution[1], solution[2], solution[3], solution[4], solution[5], solution[6], solution[7], 1.0d};
                    }
                    // On failure this also drops any earlier homography, so the view is left
                    // uncalibrated.
                    measureOverlayView.homography = homography;
                    measureOverlayView.calibrated = homography != null;
                    if (!measureOverlayView.calibrated) {
                        archiveActivity.showMessage("Calibration failed", "The quadrilateral is degenerate. Please adjust the 4 corners and try again.");
                    }
                    if (measureOverlayView.calibrated) {
                        // Saved twice in different formats: the "ar" store gets Arrays.toString
                        // output such as "[1.0, 0.0, …]", and activity.prefs gets a comma-joined
                        // list without brackets, together with the rectangle size and the tilt.
                        archiveActivity.getSharedPreferences("ar", 0).edit().putBoolean("hasH", true).putString("H", Arrays.toString(measureOverlayView.homography)).apply();
                        // The current tilt becomes the level reference stored with this
                        // calibration.
                        float pitch = measureOverlayView.tiltX;
                        measureOverlayView.levelX = pitch;
                        float roll = measureOverlayView.tiltY;
                        measureOverlayView.levelY = roll;
                        double[] savedHomography = measureOverlayView.homography;
                        float calWidth = measureOverlayView.anchorX;
                        float calHeight = measureOverlayView.anchorY;
                        StringBuilder sb = new StringBuilder();
                        // Joins as "h0,h1,…,h8" with no spaces.
                        for (int index = 0; index < 9; index++) {
                            if (index > 0) {
                                sb.append(',');
                            }
                            sb.append(Double.toString(savedHomography[index]));
                        }
                        archiveActivity.prefs.edit().putString("cal_H", sb.toString()).putFloat("cal_w", calWidth).putFloat("cal_h", calHeight).putFloat("cal_pitch", pitch).putFloat("cal_roll", roll).apply();
                    }
                    measureOverlayView.invalidate();
                    if (measureOverlayView.calibrated) {
                        activity.hintText.setText("Plane calibrated. Measure anywhere on this plane.");
                    }
                    // Unfreezes after both success and failure.
                    activity.setFrozen(false);
                    return;
                }
                // The view is frozen before the dialog opens. The listener gets which 2, so the
                // item index is handled by its default branch.
                if (!activity.frozen) {
                    activity.setFrozen(true);
                }
                // The order here must match the index checks in ReferenceSizeDialogListener: 0
                // tile, 1 A4, 2 card, 3 custom.
                String[] items = {"1×1 ft tile (30.48 × 30.48 cm)", "A4 paper (21.0 × 29.7 cm)", "Credit card (8.56 × 5.398 cm)", "Custom…"};
                new AlertDialog.Builder(activity).setTitle("Reference rectangle on the plane").setItems(items, new ReferenceSizeDialogListener(activity, 2)).show();
                return;
            case 6:
                activity.overlayView.reset();
                // The hint is chosen from the mode as it stands after reset: one text for mode 1,
                // one for mode 2 and one for every other mode.
                activity.hintText.setText(activity.overlayView.mode == 1 ? "Tap to start, tap again to end." : activity.overlayView.mode == 2 ? "Use Calibrate for pixel-accurate grid." : "Angle vs horizon shows here.");
                return;
            default: {
                int defaultMode = ArMeasureActivity.DEFAULT_MODE;
                // Reached for 7 and every other value not handled above.
                activity.saveImage();
                return;
            }
        }
    }
}
