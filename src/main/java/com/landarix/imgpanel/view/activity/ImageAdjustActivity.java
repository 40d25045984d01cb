package com.landarix.imgpanel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback3.MultiListenerDispatcher;
import app.image.splice.MultiCallback;
import app.viewer.material.BaseBindingActivity;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.databinding.ImageAdjustActivityBinding;
import com.landarix.imgpanel.model.entity.AdjustItemEntity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;

import contract.ResultContract;

import imagedata.ScanImageData;

import imagepanel.viewmodel.PrintParamsViewModel;

import imgpanel.adapter.AdjustItemAdapter;

import java.util.ArrayList;

import panel.AdjustViewModel;

/**
 * Adjust screen: sharpen, brightness, contrast and saturation of one picture, chosen in a list and
 * set with one slider; the picture is redrawn as the slider moves. Confirming hands the four
 * values back ("adjust"); the picture travels through BitmapCache under adjustBitmapKey.
 */
public class ImageAdjustActivity extends BaseBindingActivity<ImageAdjustActivityBinding> {
    public static final int REQUEST_CODE = 0;
    public static final String KEY_ADJUST = "adjust";

    /** Draws the picture with the current values (its fields are the four values in list order). */
    public PrintParamsViewModel viewModel;
    public AdjustViewModel adjustViewModel;
    public AdjustValueEntity adjustValue;
    public AdjustItemAdapter adapter;
    /** The adjustment the slider sets: 0 sharpen, 1 brightness, 2 contrast, 3 saturation. */
    public int selectedIndex;
    /** Redraws the picture as the user moves the slider. */
    public ThemeSeekBar.OnSeekBarChangeListener sliderListener;

    @Override
    public void readIntent() {
        adjustValue = (AdjustValueEntity) getIntent().getSerializableExtra(KEY_ADJUST);
        if (adjustValue == null) {
            adjustValue = new AdjustValueEntity();
        }
    }

    @Override
    public final void initViewModels() {
        viewModel = getViewModel(PrintParamsViewModel.class);
        adjustViewModel = getViewModel(AdjustViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustViewModel.setValues(adjustValue);
        viewModel.offsetX = adjustValue.sharpen;
        viewModel.offsetY = adjustValue.brightness;
        viewModel.scale = adjustValue.contrast;
        viewModel.rotation = adjustValue.saturation;
        Bitmap bitmap = adjustValue.adjustBitmapKey != null ? BitmapCache.get(adjustValue.adjustBitmapKey) : null;
        ScanImageData params = new ScanImageData(bitmap);
        viewModel.printerParams = params;
        // The preview opens with the values handed in, as the slider draws them.
        if (bitmap != null) {
            viewModel.updateParams(adjustValue.sharpen, adjustValue.brightness, adjustValue.contrast, adjustValue.saturation);
        }
        binding.adjustImage.setImageBitmap(params.renderedBitmap);

        ArrayList<AdjustItemEntity> items = new ArrayList<>();
        items.add(new AdjustItemEntity(0, getString(R.string.Key_Sharpen), R.drawable.img_panel_adjust_sharpen));
        items.add(new AdjustItemEntity(1, getString(R.string.Key_Brightness), R.drawable.img_panel_adjust_brightness));
        items.add(new AdjustItemEntity(2, getString(R.string.Key_Contrast), R.drawable.img_panel_adjust_contrast));
        items.add(new AdjustItemEntity(3, getString(R.string.Key_Saturation), R.drawable.img_panel_adjust_saturation));
        adapter = new AdjustItemAdapter(items);
        adapter.listener = new MultiListenerDispatcher(this, 0);
        binding.adjustList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.adjustList.setAdapter(adapter);
        binding.seekBar.setMin(-100);
        binding.seekBar.setMax(100);
        sliderListener = value -> {
            adjustViewModel.setValue(selectedIndex, value);
            new MultiCallback(this, 0).onValueChanged(value);
        };
        binding.cancelImage.setOnClickListener(new app.action.ClickDispatcher(this, 1));
        binding.confirmImage.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 8));
        adapter.updateSelection(0);
        applySeekBarValue(0);
    }

    /** Puts the slider at the value of the adjustment just chosen. */
    public final void applySeekBarValue(int index) {
        selectedIndex = index;
        // Moving the slider to the stored value is no change of the picture, so it is not heard.
        binding.seekBar.setOnSeekBarChangeListener(null);
        binding.seekBar.setValue(adjustViewModel.getValue(index));
        binding.seekBar.setOnSeekBarChangeListener(sliderListener);
    }

    /** Input: the values with the picture's cache key; output: the chosen values, or null. */
    public static class ImageAdjustContract extends ResultContract<AdjustValueEntity, AdjustValueEntity> {
        @Override
        public Intent createIntent(ComponentActivity context, AdjustValueEntity input) {
            return new Intent(context, ImageAdjustActivity.class).putExtra(KEY_ADJUST, input);
        }

        @Override
        public AdjustValueEntity parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return (AdjustValueEntity) intent.getSerializableExtra(KEY_ADJUST);
        }
    }

    /** The tattoo preview's name for the same contract. */
    public static final class AdjustContract extends ImageAdjustContract {
    }
}
