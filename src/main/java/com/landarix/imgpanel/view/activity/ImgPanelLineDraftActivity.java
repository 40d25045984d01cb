package com.landarix.imgpanel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.callback3.MultiListenerDispatcher;
import app.image.ErrorConsumer;
import app.tattoo2.ClickDispatcher;
import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.databinding.ImgPanelLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;
import com.landarix.printsdk.util.XNvUtil;

import app.log.EventLogger;
import contract.ResultContract;
import lifecycle.ActivityLifecycle;

/**
 * Line draft of the picture in an image panel: shown as it is or, with line draft on, turned into
 * lines at the slider's strength. Confirming hands back the strength (-1 when off) and whether it
 * applies to every picture ("lineDraftInfo"). The picture travels through BitmapCache.
 */
public class ImgPanelLineDraftActivity extends BaseBindingActivity<ImgPanelLineDraftActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final String KEY_BITMAP = "lineDraftBitmap";

    public Bitmap sourceBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceBitmap = BitmapCache.get(KEY_BITMAP);
        binding.cbApplyAll.setChecked(EventLogger.getBoolean("ImgPanelSP", "lineDraftApplyAll", false));
        binding.sbLevel.setStrengthListener(new MultiListenerDispatcher(this, 0));
        binding.tvOpenLineDraft.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 10));
        binding.tvCloseLineDraft.setOnClickListener(new app.action.ClickDispatcher(this, 2));
        binding.ivCancel.setOnClickListener(new app.action.ClickDispatcher2(this, 1));
        binding.ivConfirm.setOnClickListener(new ClickDispatcher(this, 5));
        switchMode(false);
    }

    public final void applyLineDraft(boolean on) {
        switchMode(on);
    }

    /** Line draft on shows the slider and the drawn lines; off shows the picture itself. */
    public final void switchMode(boolean lineDraft) {
        binding.tvOpenLineDraft.setSelected(lineDraft);
        binding.tvCloseLineDraft.setSelected(!lineDraft);
        binding.sbLevel.setVisibility(lineDraft ? View.VISIBLE : View.GONE);
        if (lineDraft) {
            applyStrength(binding.sbLevel.getProgress() / 10);
        } else {
            binding.lineDraftImage.setImageBitmap(sourceBitmap);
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
                .a(new uj.f_2<>(new ResultDispatcher(this, 20), new ErrorConsumer(-1, null)));
    }

    /** Input: the picture; output: the chosen line draft, or null when cancelled. */
    public static final class LineDraftContract extends ResultContract<Bitmap, LineDraftInfo> {
        @Override
        public Intent createIntent(ComponentActivity context, Bitmap bitmap) {
            BitmapCache.put(KEY_BITMAP, bitmap);
            return new Intent(context, ImgPanelLineDraftActivity.class);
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
