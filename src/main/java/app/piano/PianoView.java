/*
 * Draws a 24-key piano as two rows of one octave each, plays a SoundPool sample when a key is
 * first touched, and can stop it when the key is let go. The constructor loads one sample per key
 * and marks the black keys. onSizeChanged builds every key outline from four template paths and
 * renders them into an off-screen bitmap. onTouchEvent hit-tests each pointer, starts or stops
 * sounds by comparing the keys now held with the previous set in PianoActivity.touchedKeys, and
 * then invalidates. onDraw re-renders the bitmap with the held keys shaded. A key index k is used
 * for the same key in keyPaths, streamIds, blackKeys and pressedKeys, and onSizeChanged must run
 * before onDraw.
 */
package app.piano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.sound.piano.PianoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class PianoView extends View {
    public Paint paint;
    /**
     * Set in onSizeChanged. Each white key is width / 7 wide, and each octave row spans half the
     * height.
     */
    public int width, height;

    /**
     * Draws only into cacheBitmap. It has no bitmap until onSizeChanged attaches one, so drawKeys
     * before then fails and the failure is caught there.
     */
    public Canvas canvas;
    public Bitmap cacheBitmap;

    // Path for left, right & middle keys
    public Path pathLeftKey;
    public Path pathRightKey;
    public Path pathMiddleKey;
    /**
     * Black-key rectangle template. The layout loop moves it right from sharp to sharp, so it is
     * rebuilt on every size change.
     */
    public Path pathSharpKey;

    // Paths for key left,sharp,right
    public ArrayList<Path> keyPaths;

    public final PianoActivity activity;
    /**
     * Two octaves of 12 keys. The layout loop treats index i and i + 12 as the same key in the top
     * and bottom rows.
     */
    public int noteCount;
    /**
     * Must equal blackKeys.size(), which is ten (five per octave), because onTouchEvent walks
     * blackKeys by this count.
     */
    public int blackKeyCount;
    public ArrayList<Integer> blackKeys; // which keys are black?
    /**
     * Keys held after the latest touch event. drawKeys reads it to choose the shading.
     */
    public final ArrayList<Integer> pressedKeys = new ArrayList<>();

    // sound vars
    public SoundPool soundPool;
    public ArrayList<Integer> soundIds; // currently this must match with file names in res/raw folder
    /**
     * Last stream id that play returned for each key, or null before the key has sounded. Release
     * mode passes it to stop.
     */
    public ArrayList<Integer> streamIds;


    public PianoView(PianoActivity activity, Context context) {
        super(context);
        this.activity = activity;
        try {
            paint = new Paint();
            paint.setStrokeWidth(2);
            pathLeftKey = new Path();
            pathRightKey = new Path();
            pathSharpKey = new Path();
            pathMiddleKey = new Path();
            keyPaths = new ArrayList<>();
            noteCount = 24;
            blackKeyCount = 10;
            blackKeys = new ArrayList<>();
            // Clears the static touch set shared with the activity, so no key counts as already
            // held at start.
            PianoActivity.touchedKeys = new HashSet<>();

            // SOUND SETUP
            soundPool = new SoundPool(24, AudioManager.STREAM_MUSIC, 0);
            soundIds = new ArrayList<>();
            streamIds = new ArrayList<>();
            for (int i = 0; i < noteCount; i++) {
                // Realistic loads note0 to note23 for keys 0 to 23. If soundType matches none of
                // the three options, soundIds stays empty.
                if (activity.soundType.equals(activity.getString(R.string.pianoRealistic))) {
                    soundIds.add(soundPool.load(
                            context,
                            context.getResources().getIdentifier(
                                    "note" + Integer.toString(0 * 12 + i), "raw",
                                    context.getPackageName()
                            ),
                            1
                    ));
                }
                // Simple shifts every file by 12, loading note12 to note35.
                if (activity.soundType.equals(activity.getString(R.string.pianoSimple))) {
                    soundIds.add(soundPool.load(
                            context,
                            context.getResources().getIdentifier(
                                    "note" + Integer.toString(1 * 12 + i), "raw",
                                    context.getPackageName()
                            ),
                            1
                    ));
                }
                // i / 12 * 12 + i gives i in the first octave and i + 12 in the second. For
                // example, i = 13 gives 12 + 13 = 25, so the files used are note0 to note11 and
                // note24 to note35.
                if (activity.soundType.equals(activity.getString(R.string.pianoJazzy))) {
                    soundIds.add(soundPool.load(
                            context,
                            context.getResources().getIdentifier(
                                    "note" + Integer.toString(i / 12 * 12 + i), "raw",
                                    context.getPackageName()
                            ),
                            1
                    ));
                }
                streamIds.add(null);

                keyPaths.add(new Path());
                // black key?
                if (i % 12 == 1 || i % 12 == 3 || i % 12 == 6 || i % 12 == 8 || i % 12 == 10) {
                    blackKeys.add(i);
                }
            }

            canvas = new Canvas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void drawKeys() {
        try {
            canvas.drawColor(Color.WHITE);
            for (int i = 0; i < noteCount; i++) {
                final boolean blackKey = blackKeys.contains(i);

                // Black keys are filled black, or light gray while held. White keys get a black
                // outline, or are filled dark gray while held.
                if (blackKey) {
                    paint.setStyle(Paint.Style.FILL);
                    if (pressedKeys.contains(i)) {
                        paint.setColor(Color.LTGRAY);
                    } else {
                        paint.setColor(Color.BLACK);
                    }
                } else {
                    if (pressedKeys.contains(i)) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(Color.DKGRAY);
                    } else {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(Color.BLACK);
                    }
                }
                canvas.drawPath(keyPaths.get(i), paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawKeys();
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        final PianoActivity activity = this.activity;
        if (cacheBitmap != null) {
            // Frees the old bitmap's pixels before it is replaced at the new size.
            cacheBitmap.recycle();
        }
        width = w;
        height = h;
        cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(cacheBitmap);

        final Path pathSharpKey = this.pathSharpKey;
        final Path pathLeftKey = this.pathLeftKey;
        final Path pathRightKey = this.pathRightKey;
        final Path pathMiddleKey = this.pathMiddleKey;

        try {
            // Templates start afresh, so a second size change does not stack shapes and offsets.
            pathLeftKey.reset();
            pathRightKey.reset();
            pathSharpKey.reset();
            pathMiddleKey.reset();
            // LEFT KEY
            pathLeftKey.moveTo(0, 0);
            // In units of width / 168, a white key is 24 wide and a sharp (width / 12) is 14 wide
            // starting at 17. So the left key is only 17 wide in the top quarter of the row, which
            // is the black-key band, and full width below it.
            pathLeftKey.lineTo(17 * width / 168f, 0);
            pathLeftKey.lineTo(17 * width / 168f, height / 4f);
            pathLeftKey.lineTo(width / 7f, height / 4f);
            pathLeftKey.lineTo(width / 7f, height / 2f);
            pathLeftKey.lineTo(0, height / 2f);
            pathLeftKey.lineTo(0, 0);

            // RIGHT KEY
            pathRightKey.moveTo(width / 24f, 0);
            pathRightKey.lineTo(width / 7f, 0);
            pathRightKey.lineTo(width / 7f, height / 2f);
            pathRightKey.lineTo(0, height / 2f);
            pathRightKey.lineTo(0, height / 4f);
            pathRightKey.lineTo(width / 24f, height / 4f);
            pathRightKey.lineTo(width / 24f, 0);
            // Moving it by two white keys puts it at the third key, E.
            pathRightKey.offset(2 * width / 7f, 0);

            // SHARP KEY
            pathSharpKey.addRect(0, 0, width / 12f, height / 4f, Path.Direction.CW);
            // Starts in the first sharp slot, C#.
            pathSharpKey.offset(17 * width / 168f, 0);

            // MIDDLE KEY
            pathMiddleKey.moveTo(width / 24f, 0);
            pathMiddleKey.lineTo(17 * width / 168f, 0);
            pathMiddleKey.lineTo(17 * width / 168f, height / 4f);
            pathMiddleKey.lineTo(width / 7f, height / 4f);
            pathMiddleKey.lineTo(width / 7f, height / 2f);
            pathMiddleKey.lineTo(0, height / 2f);
            pathMiddleKey.lineTo(0, height / 4f);
            pathMiddleKey.lineTo(width / 24f, height / 4f);
            pathMiddleKey.lineTo(width / 24f, 0);
            // One white key to the right, so it starts on D.
            pathMiddleKey.offset(width / 7f, 0);

            // Now we lay out all keys from the template paths
            for (int i = 0; i < noteCount / 2; i++) {
                boolean blackKey = blackKeys.contains(i);
                if (blackKey) {
                    // Place black key first
                    if (i == 3) {
                        pathSharpKey.offset(width / 7f, 0);
                    } else if (i == 6) {
                        pathSharpKey.offset(2 * width / 7f, 0);
                    } else if (i == 8 || i == 10) {
                        pathSharpKey.offset(width / 7f, 0);
                    }
                    keyPaths.get(i).set(pathSharpKey);

                    // Place another in 2nd octave
                    pathSharpKey.offset(0, height / 2f);
                    keyPaths.get(i + 12).set(pathSharpKey);
                    // Moving it back keeps the template in the top row, because the next offset
                    // starts from where the template was left.
                    pathSharpKey.offset(0, -height / 2f);
                } else {
                    if (i == 0 || i == 5) {
                        if (i == 5) {
                            // F is base note here, rather then C, so move it to 3rd place
                            pathLeftKey.offset(3 * width / 7f, 0);
                        }
                        keyPaths.get(i).set(pathLeftKey);

                        // Place another in 2nd octave
                        pathLeftKey.offset(0, height / 2f);
                        keyPaths.get(i + 12).set(pathLeftKey);
                        pathLeftKey.offset(0, -height / 2f);
                    }

                    if (i == 2 || i == 7 || i == 9) {
                        if (i == 7) {
                            // this G in F key further need an adjustment
                            pathMiddleKey.offset(3 * width / 7f, 0);
                        } else if (i == 9) {
                            // this is A In G key further need an adjustment
                            pathMiddleKey.offset(width / 7f, 0);
                        }
                        keyPaths.get(i).set(pathMiddleKey);

                        // Place another in 2nd octave
                        pathMiddleKey.offset(0, height / 2f);
                        keyPaths.get(i + 12).set(pathMiddleKey);
                        pathMiddleKey.offset(0, -height / 2f);
                    }

                    if (i == 4 || i == 11) {
                        if (i == 11) {
                            // this is B in C key
                            pathRightKey.offset(4 * width / 7f, 0);
                        }
                        keyPaths.get(i).set(pathRightKey);

                        // Place another in 2nd octave
                        pathRightKey.offset(0, height / 2f);
                        keyPaths.get(i + 12).set(pathRightKey);
                        pathRightKey.offset(0, -height / 2f);
                    }
                }
            }

            // Swap the two octaves when this layout is selected
            if (activity.keyLayout.equals(activity.getString(R.string.pianoJazzyKeys))) {
                for (int i = 0; i < activity.pianoView.noteCount / 2; i++) {
                    Collections.swap(activity.pianoView.keyPaths, i, i + 12);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Renders the new layout into the new bitmap. The hint toast shows again on every size
        // change.
        drawKeys();
        Toast.makeText(activity.getApplicationContext(),
                "Vol\u2191+Vol\u2193 \u2192 menu",
                Toast.LENGTH_LONG
        ).show();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final ArrayList<Integer> pressedKeys = this.pressedKeys;
        try {
            // The mask removes the pointer-index bits, so secondary pointers compare as
            // POINTER_DOWN or POINTER_UP.
            final int action = event.getAction() & MotionEvent.ACTION_MASK;
            if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN &&
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP &&
                    action != MotionEvent.ACTION_MOVE) {
                // Other actions, such as cancel, are not consumed, and the held set stays as it
                // was.
                return false;
            }

            final HashSet<Integer> touched = new HashSet<>();
            final HashMap<Integer, Float> pressures = new HashMap<>();
            for (int j = 0; j < event.getPointerCount(); ++j) {
                final int x = (int) event.getX(j);
                final int y = (int) event.getY(j);
                boolean kp = false;
                int nk = 0;

                // First only check black keys
                for (int k = 0; k < blackKeyCount; ++k) {
                    final RectF rectF = new RectF();
                    keyPaths.get(blackKeys.get(k)).computeBounds(rectF, true);
                    if (rectF.contains(x, y)) {
                        nk = blackKeys.get(k);
                        kp = true;
                    }
                }
                // No black key, check others
                if (!kp) {
                    for (int k = 0; k < noteCount; ++k) {
                        if (!blackKeys.contains(k)) {
                            final RectF rectF = new RectF();
                            keyPaths.get(k).computeBounds(rectF, true);
                            if (rectF.contains(x, y)) {
                                kp = true;
                                nk = k;
                            }
                        }
                    }
                }

                if (kp) {
                    // Keep the highest pressure seen for each key
                    if (pressures.containsKey(nk)) {
                        pressures.put(nk, Math.max(event.getPressure(j), pressures.get(nk)));
                    } else {
                        pressures.put(nk, event.getPressure(j));
                    }
                    // this condition exclude currently removing touch
                    if ((j != event.getActionIndex() || (action != MotionEvent.ACTION_UP &&
                            action != MotionEvent.ACTION_POINTER_UP))) {
                        // For example, with fingers on keys 0 and 4, lifting the second finger
                        // sends POINTER_UP with action index 1, and touched becomes just {0}.
                        touched.add(nk);
                    }
                }
            }
            // Keys held now but not before. For example, a previous set {0} and a current set {0,
            // 4} play only key 4. Holding a key does not replay it, but sliding onto a new key
            // does.
            final HashSet<Integer> touchstart = new HashSet<>(touched);
            touchstart.removeAll(PianoActivity.touchedKeys);
            // pressedKeys holds every key touched in this event; drawKeys highlights them.
            pressedKeys.clear();
            pressedKeys.addAll(touched);
            for (final int touch : touchstart) {
                // A key without a loaded sound is skipped
                try {
                    // Arguments are the sound id, left and right volume 1, priority 1, loop 0
                    // (play once) and rate 1. The stream id is kept so the sound can be stopped.
                    streamIds.set(touch, soundPool.play(
                            soundIds.get(touch),
                            1,
                            1,
                            1,
                            0,
                            1
                    ));
                } catch (Exception ignored) {
                }
            }

            // Stop any keys released
            if (activity.releaseMode.equals(activity.getString(R.string.pianoReleasingOption))) {
                // Keys held before but not now are the ones just released.
                final HashSet<Integer> touchend = new HashSet<>(PianoActivity.touchedKeys);
                touchend.removeAll(touched);
                for (final int t : touchend) {
                    soundPool.stop(streamIds.get(t));
                }
            }
            // This runs after both comparisons because each of them reads the previous set.
            PianoActivity.touchedKeys = touched;
            // Asks for onDraw, which redraws the keys with the new pressedKeys.
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true for the down action is what makes Android deliver the rest of the gesture
        // to this view.
        return true;
    }

}
