package com.belrevia.tools.sound.metronome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Metronome face. A tap starts or stops the beat, dragging up or down sets the tempo (the whole
 * height spans 30 to 240 bpm). While it runs, the pendulum swings to the other side on each beat.
 */
public class MetronomeView extends View {
    private static final float MIN_BPM = 30, MAX_BPM = 240;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable beatRunnable, bpmChangedRunnable;
    private float bpm = getDefaultBpm();
    private boolean running, dragged;
    private int beats;
    private float downY, downBpm;

    /** Plays one beat and schedules the next one 60000 / bpm ms later. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            beats++;
            if (beatRunnable != null) {
                beatRunnable.run();
            }
            invalidate();
            postDelayed(this, (long) (60000 / bpm));
        }
    };

    public MetronomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeatRunnable(Runnable runnable) {
        beatRunnable = runnable;
    }

    public void setBpmChangedRunnable(Runnable runnable) {
        bpmChangedRunnable = runnable;
    }

    public float getBpm() {
        return bpm;
    }

    public float getDefaultBpm() {
        return 120;
    }

    public void setBpm(float bpm) {
        this.bpm = Math.max(MIN_BPM, Math.min(MAX_BPM, bpm));
        if (bpmChangedRunnable != null) {
            bpmChangedRunnable.run();
        }
        invalidate();
    }

    /** The first beat sounds at once. */
    private void setRunning(boolean running) {
        removeCallbacks(tick);
        this.running = running;
        if (running) {
            post(tick);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downBpm = bpm;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - event.getY();
                dragged |= Math.abs(dy) > getHeight() / 50f;
                if (dragged) {
                    setBpm(downBpm + dy / getHeight() * (MAX_BPM - MIN_BPM));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    setRunning(!running);
                }
                return true;
        }
        return false;
    }

    /** The beat stops when the screen goes to the background. */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            setRunning(false);
        }
    }

    /**
     * The pendulum pivots at the bottom; its weight sits higher for slower tempos. A play
     * triangle shows while stopped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), cx = w / 2, pivot = h * 0.9f, length = h * 0.8f;
        double angle = running ? (beats % 2 == 0 ? 0.35 : -0.35) : 0;
        float sin = (float) Math.sin(angle), cos = (float) Math.cos(angle);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(h / 80);
        canvas.drawLine(cx, pivot, cx + length * sin, pivot - length * cos, paint);
        float weight = length * (0.3f + 0.6f * (MAX_BPM - bpm) / (MAX_BPM - MIN_BPM));
        canvas.drawCircle(cx + weight * sin, pivot - weight * cos, h / 25, paint);
        if (!running) {
            Path play = new Path();
            play.moveTo(cx - h / 10, h / 2 - h / 8);
            play.lineTo(cx + h / 8, h / 2);
            play.lineTo(cx - h / 10, h / 2 + h / 8);
            play.close();
            paint.setColor(Color.WHITE);
            canvas.drawPath(play, paint);
        }
    }
}
