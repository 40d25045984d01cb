package com.landarix.image.tattoo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.ComponentActivity;

import app.callback2.DispatchingListener;
import app.ui.listeners.ResultDispatcher;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.imgpanel.view.activity.LineDraftActivity;

import contract.ResultContract;

/**
 * Line draft for a large picture before it is cut: the picture is shown as it is or, with line
 * draft on, turned into lines at the slider's strength; it opens at the strength chosen before.
 * Confirming hands the strength back (-1 when line draft is off). The picture travels through
 * BitmapCache.
 */
public class LargeImgLineDraftActivity extends LineDraftActivity<LargeImgLineDraftActivityBinding> {
    public static final int INITIAL_STATE = 0;
    public static final String KEY_BITMAP = "largeLineDraftBitmap";
    public static final String KEY_STRENGTH = "lineDraftStrength";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceBitmap = BitmapCache.get(KEY_BITMAP);
        int strength = getIntent().getIntExtra(KEY_STRENGTH, -1);
        onDrawn = new ResultDispatcher(this, 10);
        binding.sbStrength.setStrengthListener(new DispatchingListener(this, 0));
        binding.tvOpenLineDraft.setOnClickListener(new app.clicks.ClickDispatcher(this, 26));
        binding.tvCloseLineDraft.setOnClickListener(v -> switchMode(false));
        binding.ivCancel.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 5));
        binding.ivConfirm.setOnClickListener(new app.ui.listeners.ViewClickDispatcher(this, 26));
        if (strength > 0) {
            binding.sbStrength.setProgress(strength * 10);
        }
        switchMode(strength > 0);
    }

    /**
     * Input: the picture and the strength chosen before (-1 for none); output: the chosen line
     * draft, or null when cancelled.
     */
    public static final class LineDraftContract extends ResultContract<Pair<Bitmap, Integer>, LineDraftInfo> {
        @Override
        public Intent createIntent(ComponentActivity context, Pair<Bitmap, Integer> input) {
            BitmapCache.put(KEY_BITMAP, input.first);
            return new Intent(context, LargeImgLineDraftActivity.class).putExtra(KEY_STRENGTH, input.second);
        }

        @Override
        public LineDraftInfo parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return (LineDraftInfo) intent.getSerializableExtra("lineDraftInfo");
        }
    }
}
