package com.landarix.imgpanel.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.LineDraftInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The adjust and line-draft screens of the image panel hand their choice back to the panel. */
@RunWith(RobolectricTestRunner.class)
public class ImgPanelScreensTest {

    @Test
    public void adjustConfirmReturnsTheValuesStartedWithAndSet() {
        AdjustValueEntity start = new AdjustValueEntity();
        start.brightness = 10;
        start.contrast = 20;
        start.adjustBitmapKey = "adjustTest";
        BitmapCache.put("adjustTest", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageAdjustActivity.class)
                .putExtra(ImageAdjustActivity.KEY_ADJUST, start);
        ImageAdjustActivity activity = Robolectric.buildActivity(ImageAdjustActivity.class, intent).setup().get();

        // Choosing brightness puts the slider at the picture's brightness.
        activity.applySeekBarValue(1);
        assertEquals(10, activity.binding.seekBar.getValue());
        activity.adjustViewModel.setValue(3, 40);
        activity.binding.confirmImage.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AdjustValueEntity result = new ImageAdjustActivity.ImageAdjustContract()
                .parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals(10, result.brightness);
        assertEquals(20, result.contrast);
        assertEquals(40, result.saturation);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lineDraftOffReturnsNoStrengthAndTheApplyAllChoice() {
        BitmapCache.put(ImgPanelLineDraftActivity.KEY_BITMAP, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgPanelLineDraftActivity.class);
        ImgPanelLineDraftActivity activity = Robolectric.buildActivity(ImgPanelLineDraftActivity.class, intent).setup().get();

        activity.binding.cbApplyAll.setChecked(true);
        activity.binding.ivConfirm.performClick();

        LineDraftInfo info = new ImgPanelLineDraftActivity.LineDraftContract()
                .parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The slider is hidden while line draft is off, so no strength is chosen.
        assertEquals(-1, info.lineDraftStrength);
        assertTrue(info.applyAll);
    }
}
