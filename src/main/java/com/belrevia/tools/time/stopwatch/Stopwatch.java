/*
 * Tracks elapsed wall-clock time from System.currentTimeMillis and reports it as zero-padded
 * hours, minutes and seconds plus leftover milliseconds. Each getter recomputes from startTime on
 * every call and returns zero unless running is set. pause saves the elapsed amount in currentTime
 * so that resume can rebuild startTime from it.
 */
package com.belrevia.tools.time.stopwatch;

public class Stopwatch {

    private long startTime = 0;

    private boolean running = false;

    private long currentTime = 0;

    /**
     * Hours are not wrapped at 24, and padding only adds a zero below 10. Example: 3,725,400 ms
     * elapsed gives hours "01", minutes "02", seconds "05" and 400 ms.
     */
    public String getElapsedTimeHour() {
        long elapsedTimeInHour;

        if (running) {
            elapsedTimeInHour = (((System.currentTimeMillis() - startTime) / 1000) / 60) / 60;
        } else {
            elapsedTimeInHour = 0;
        }

        if (elapsedTimeInHour >= 10) {
            return elapsedTimeInHour + "";
        }
        return "0" + elapsedTimeInHour;
    }

    public long getElapsedTimeMili() {
        long elapsedTimeInMs;

        if (running) {
            elapsedTimeInMs = (System.currentTimeMillis() - startTime) % 1000;
        } else {
            elapsedTimeInMs = 0;
        }

        return elapsedTimeInMs;
    }

    public String getElapsedTimeMin() {
        long elapsedTimeInMin;

        if (running) {
            elapsedTimeInMin = (((System.currentTimeMillis() - startTime) / 1000) / 60) % 60;
        } else {
            elapsedTimeInMin = 0;
        }

        if (elapsedTimeInMin >= 10) {
            return elapsedTimeInMin + "";
        }
        return "0" + elapsedTimeInMin;
    }

    public String getElapsedTimeSecs() {
        long elapsedTimeInSeconds;

        if (running) {
            elapsedTimeInSeconds = ((System.currentTimeMillis() - startTime) / 1000) % 60;
        } else {
            elapsedTimeInSeconds = 0;
        }

        if (elapsedTimeInSeconds >= 10) {
            return elapsedTimeInSeconds + "";
        }
        return "0" + elapsedTimeInSeconds;
    }

    public void pause() {
        running = false;
        currentTime = System.currentTimeMillis() - startTime;
    }

    /**
     * Backdating startTime by the saved amount skips the paused gap: if pause ran at 5000 ms
     * elapsed and resume runs at time T, startTime becomes T-5000.
     */
    public void resume() {
        running = true;
        startTime = System.currentTimeMillis() - currentTime;
    }

    public void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    public void stop() {
        this.running = false;
    }
}
