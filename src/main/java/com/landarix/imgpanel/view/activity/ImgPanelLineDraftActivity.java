package com.landarix.imgpanel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.callback3.MultiListenerDispatcher;
import app.tattoo2.ClickDispatcher;
import app.viewer.material.ResultDispatcher;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.databinding.ImgPanelLineDraftActivityBinding;
import com.landarix.imgpanel.model.entity.LineDraftInfo;

import app.log.EventLogger;
import contract.ResultContract;

/**
 * Line draft of the picture in an image panel: shown as it is or, with line draft on, turned into
 * lines at the slider's strength. Confirming hands back the strength (-1 when off) and whether it
 * applies to every picture ("lineDraftInfo"). The picture travels through BitmapCache.
 */
public class ImgPanelLineDraftActivity extends LineDraftActivity<ImgPanelLineDraftActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final String KEY_BITMAP = "lineDraftBitmap";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceBitmap = BitmapCache.get(KEY_BITMAP);
        onDrawn = new ResultDispatcher(this, 20);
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
