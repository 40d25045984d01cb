package com.landarix.imgpanel.view.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.viewer.material.BaseBindingActivity;
import bitmaps.LineDraftHelper;

import com.landarix.eprinter.R;
import com.landarix.imgpanel.view.widget.LineDraftStrengthSeekBar;

/**
 * What the two line-draft screens (the image panel's and the large picture's) share; their layouts
 * hold the same views. The picture is shown as it is or, with line draft on, drawn as lines at the
 * slider's strength and handed to onDrawn.
 */
public abstract class LineDraftActivity<B extends j1.a_2> extends BaseBindingActivity<B> {
    public Bitmap sourceBitmap;
    /** Shows the drawn picture: the screen's result dispatcher. */
    public qj.d_2<Bitmap> onDrawn;

    /** Line draft on shows the slider and the drawn lines; off shows the picture itself. */
    public final void switchMode(boolean lineDraft) {
        LineDraftStrengthSeekBar slider = findViewById(R.id.sb_line_draft_strength);
        findViewById(R.id.tv_open_line_draft).setSelected(lineDraft);
        findViewById(R.id.tv_close_line_draft).setSelected(!lineDraft);
        slider.setVisibility(lineDraft ? View.VISIBLE : View.GONE);
        if (lineDraft) {
            applyStrength(slider.getProgress() / 10);
        } else {
            ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(sourceBitmap);
        }
    }

    /** Draws the picture as lines at this strength off the main thread, then hands it to onDrawn. */
    public final void applyStrength(int strength) {
        if (sourceBitmap != null) {
            LineDraftHelper.generate(this, sourceBitmap, strength, onDrawn);
        }
    }
}
