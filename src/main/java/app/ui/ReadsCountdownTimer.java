/*
 * Counts down the given time in one-second ticks that do nothing, then sets the reader's
 * resultChanged flag; a timer cancelled before it ends never sets it.
 */
package app.ui;

import android.os.CountDownTimer;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class ReadsCountdownTimer extends CountDownTimer {
    public final ReadsNewActivity activity;

    public ReadsCountdownTimer(ReadsNewActivity readsNewActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = readsNewActivity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.activity.resultChanged = true;
    }
}
