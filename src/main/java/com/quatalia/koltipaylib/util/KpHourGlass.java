package com.quatalia.koltipaylib.util;

import android.os.CountDownTimer;

/**
 * A countdown that can be paused and resumed (the OTP resend wait). Subclasses get a tick every
 * interval with the time left and a call when the time is up.
 */
public abstract class KpHourGlass {

    private final long totalTime;
    private final long interval;
    private long timeRemaining;
    private CountDownTimer countDownTimer;
    private boolean running;

    public KpHourGlass(long totalTime, long interval) {
        this.totalTime = totalTime;
        this.interval = interval;
        this.timeRemaining = totalTime;
    }

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    /**
     * Starts again from the full time, cancelling a countdown that is running.
     */
    public void startTimer() {
        cancel();
        timeRemaining = totalTime;
        run();
    }

    /**
     * Stops the countdown and keeps the time left for resumeTimer().
     */
    public void pauseTimer() {
        cancel();
    }

    /**
     * Continues a paused countdown with the time it had left. Does nothing when it is running or
     * has finished.
     */
    public void resumeTimer() {
        if (!running && timeRemaining > 0 && timeRemaining < totalTime) {
            run();
        }
    }

    /**
     * Stops the countdown for good, without calling onTimerFinish().
     */
    public void stopTimer() {
        cancel();
        timeRemaining = 0;
    }

    public boolean isRunning() {
        return running;
    }

    private void run() {
        running = true;
        countDownTimer = new CountDownTimer(timeRemaining, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                onTimerTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                timeRemaining = 0;
                onTimerFinish();
            }
        }.start();
    }

    private void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        running = false;
    }
}
