/*
 * When the user releases the slider, moves its progress to the nearest multiple of ten and passes
 * the step number to the strength listener of the LineDraftStrengthSeekBar given at construction.
 * Progress changes during a drag are ignored.
 */
package com.landarix.imgpanel.view.widget;

import android.widget.SeekBar;

public final class StrengthSnapListener implements SeekBar.OnSeekBarChangeListener
{
    public final LineDraftStrengthSeekBar seekBar;


    public StrengthSnapListener(LineDraftStrengthSeekBar seekBar)
    {
        this.seekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // do nothing
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        // do nothing
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        int currProgress = seekBar.getProgress();
        // Rounds to the nearest tenth: progress 47 gives 4.7, step 5 and progress 50, while 44
        // gives step 4. The listener receives the step, not the progress.
        int snappedStep = Math.round(currProgress / (float) 10);
        int snappedProgress = 10 * snappedStep;
        seekBar.setProgress(snappedProgress);
        // The progress is still snapped when no listener is set.
        if (this.seekBar.strengthListener != null) {
            this.seekBar.strengthListener.onStrengthChanged(snappedStep);
        }
    }
}
