package com.landarix.image.tattoo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.callback2.DispatchingListener;
import app.image.ErrorConsumer;
import app.ui.listeners.ResultDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.printsdk.util.XNvUtil;
import com.landarix.yxslib.util.ImageUtil;

import contract.ResultContract;
import lifecycle.ActivityLifecycle;

/**
 * Line draft for a large picture before it is cut: the picture is shown as it is or, with line
 * draft on, turned into lines at the slider's strength. Confirming hands the strength back
 * (-1 when line draft is off).
 */
public class LargeImgLineDraftActivity extends BaseBindingActivity<LargeImgLineDraftActivityBinding> {
    public static final int INITIAL_STATE = 0;
    public static final String KEY_PATH = "imagePath";

    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_PATH);
        if (path != null) {
            sourceBitmap = ImageUtil.decodeBitmapWithMaxSize(path);
        }
        binding.sbStrength.setStrengthListener(new DispatchingListener(this, 0));
        binding.tvOpenLineDraft.setOnClickListener(new app.clicks.ClickDispatcher(this, 26));
        binding.tvCloseLineDraft.setOnClickListener(v -> switchMode(false));
        binding.ivCancel.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 5));
        binding.ivConfirm.setOnClickListener(new app.ui.listeners.ViewClickDispatcher(this, 26));
        switchMode(false);
    }

    /** Line draft on shows the slider and the drawn lines; off shows the picture itself. */
    public final void switchMode(boolean lineDraft) {
        binding.tvOpenLineDraft.setSelected(lineDraft);
        binding.tvCloseLineDraft.setSelected(!lineDraft);
        binding.sbStrength.setVisibility(lineDraft ? View.VISIBLE : View.GONE);
        if (lineDraft) {
            applyStrength(binding.sbStrength.getProgress() / 10);
        } else {
            binding.ivPreview.setImageBitmap(sourceBitmap);
        }
    }

    /** Draws the picture as lines at this strength off the main thread, then shows it. */
    public final void applyStrength(int strength) {
        final Bitmap source = sourceBitmap;
        if (source == null) {
            return;
        }
        new yj.h_2<Bitmap>(() -> XNvUtil.lineDraft(strength, source))
                .c(ActivityLifecycle.bind(this))
                .a(new uj.f_2<>(new ResultDispatcher(this, 10), new ErrorConsumer(-1, null)));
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
