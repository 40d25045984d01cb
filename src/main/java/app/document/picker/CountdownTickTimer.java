/*
 * Counts down half a second and writes the remaining time into the owning CountdownViewModel's
 * remainingMillis.
 */
package app.document.picker;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {
    public final CountdownViewModel owner;

    public CountdownTickTimer(CountdownViewModel owner) {
        // Length and tick interval are both 500 ms; when the countdown ends, onFinish writes 0.
        super(500L, 500L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.owner.remainingMillis.setValue(millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        this.owner.remainingMillis.setValue(0L);
    }
}
