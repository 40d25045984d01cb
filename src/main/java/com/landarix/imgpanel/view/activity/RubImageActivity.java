package com.landarix.imgpanel.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.ComponentActivity;

import app.action.ClickDispatcher2;
import app.image.splice.MultiCallback;
import app.ui.rubber.RubImageClickListener;
import app.ui.rubber.RubStrokeCheckListener;
import app.viewer.material.BaseBindingActivity;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.databinding.RubImageActivityBinding;

import contract.ResultContract;

/**
 * Erase screen: shows the current (filtered) picture and lets the user rub parts of it out with
 * one of five brush widths; each stroke can be undone. Confirming bakes the strokes into both the
 * original and the filtered picture, which travel through BitmapCache ("rubOriginBitmap",
 * "rubFilterBitmap").
 */
public class RubImageActivity extends BaseBindingActivity<RubImageActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final String KEY_ORIGIN = "rubOriginBitmap";
    public static final String KEY_FILTER = "rubFilterBitmap";

    public RadioButton[] radioButtons;
    /** The undo button; dimmed and disabled while there is no stroke to undo. */
    public View undoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RubImageActivityBinding b = binding;
        b.erasureImageView.setImageBitmap(BitmapCache.get(KEY_FILTER));
        b.erasureImageView.setErasable(true);
        b.erasureImageView.setOnUndoableListener(new MultiCallback(this, 0));

        undoView = b.getRoot().findViewById(R.id.iv_revoke);
        undoView.setAlpha(0.5f);
        undoView.setEnabled(false);
        undoView.setOnClickListener(new ClickDispatcher2(this, 2));
        b.ivClose.setOnClickListener(new RubImageClickListener(this, 0));
        b.ivConfirm.setOnClickListener(new RubImageClickListener(this, 1));

        radioButtons = new RadioButton[] {b.rbErasureSize1, b.rbErasureSize2, b.rbErasureSize3,
                b.rbErasureSize4, b.rbErasureSize5};
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setOnCheckedChangeListener(new RubStrokeCheckListener(this, i));
        }
        // The brush width is the button's width, known only after layout.
        b.getRoot().post(() -> radioButtons[0].setChecked(true));
    }

    /**
     * Input: (original, filtered) picture; output: the same pair after erasing (unchanged when the
     * screen was closed without confirming).
     */
    public static class RubImageContract extends ResultContract<Pair<Bitmap, Bitmap>, Pair<Bitmap, Bitmap>> {
        @Override
        public Intent createIntent(ComponentActivity context, Pair<Bitmap, Bitmap> input) {
            BitmapCache.put(KEY_ORIGIN, input.first);
            BitmapCache.put(KEY_FILTER, input.second);
            return new Intent(context, RubImageActivity.class);
        }

        @Override
        public Pair<Bitmap, Bitmap> parseResult(int resultCode, Intent intent) {
            return new Pair<>(BitmapCache.get(KEY_ORIGIN), BitmapCache.get(KEY_FILTER));
        }
    }

    /** The tattoo preview's name for the same contract. */
    public static final class RubContract extends RubImageContract {
    }
}
