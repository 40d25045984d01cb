package com.landarix.image.tattoo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.callback2.DispatchingListener;
import app.ui.listeners.ResultDispatcher;

import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.imgpanel.view.activity.LineDraftActivity;
import com.landarix.yxslib.util.ImageUtil;

import contract.ResultContract;

/**
 * Line draft for a large picture before it is cut: the picture is shown as it is or, with line
 * draft on, turned into lines at the slider's strength. Confirming hands the strength back
 * (-1 when line draft is off).
 */
public class LargeImgLineDraftActivity extends LineDraftActivity<LargeImgLineDraftActivityBinding> {
    public static final int INITIAL_STATE = 0;
    public static final String KEY_PATH = "imagePath";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_PATH);
        if (path != null) {
            sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(path);
        }
        onDrawn = new ResultDispatcher(this, 10);
        binding.sbStrength.setStrengthListener(new DispatchingListener(this, 0));
        binding.tvOpenLineDraft.setOnClickListener(new app.clicks.ClickDispatcher(this, 26));
        binding.tvCloseLineDraft.setOnClickListener(v -> switchMode(false));
        binding.ivCancel.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 5));
        binding.ivConfirm.setOnClickListener(new app.ui.listeners.ViewClickDispatcher(this, 26));
        switchMode(false);
    }

    /** Input: the picture's path; output: the chosen line draft, or null when cancelled. */
    public static final class LineDraftContract extends ResultContract<String, LineDraftInfo> {
        @Override
        public Intent createIntent(ComponentActivity context, String path) {
            return new Intent(context, LargeImgLineDraftActivity.class).putExtra(KEY_PATH, path);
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
