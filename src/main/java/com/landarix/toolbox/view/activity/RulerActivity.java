/*
 * Screen for choosing a ruler length and printing it. rulerLength is the single source of the
 * length and persists across recreation through the instance-state bundle. Every change passes
 * through setRulerLength, which clamps the value and then writes it to both the ruler view and the
 * text input. onCreate wires the buttons, the input, the ruler and the keyboard helper to
 * listeners that receive this activity.
 */
package com.landarix.toolbox.view.activity;

import android.os.Bundle;

import app.click.SwitchClickListener;
import app.preview.ImagePreviewFragment;
import app.view.callback.ActivityCallbackAdapter;
import app.viewer.material.BaseBindingActivity;
import toast.ToastUtil;
import textstyle.TextStyleActionHandler;
import viewmodel.RulerViewModel;
import toolbox.listener.ActionEditorListener;
import toolbox.listener.DecimalInputWatcher;
import toolbox.listener.RulerButtonListener;
import toolbox.listener.RulerKeyboardListener;

import com.landarix.eprinter.R;
import com.landarix.toolbox.databinding.RulerActivityBinding;
import com.landarix.yxslib.helper.KeyboardHelper;

public class RulerActivity extends BaseBindingActivity<RulerActivityBinding> {
    public static final int DEFAULT_VALUE;

    /**
     * Starts at the lower bound of 3, so the first restore or clamp never has to move an initial
     * value into range.
     */
    public float rulerLength = 3;

    public KeyboardHelper keyboardHelper;

    public RulerViewModel viewModel;
    public ImagePreviewFragment printHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keyboardHelper = new KeyboardHelper(this);
        printHelper = ImagePreviewFragment.newInstance(this, viewModel, new TextStyleActionHandler(this, 2));
        binding.toolbar.setOnPrintClickListener(new RulerButtonListener(this, 0));
        binding.edLengthValue.setOnEditorActionListener(new ActionEditorListener(this, 0));
        binding.ruler.setOnValueChangeListener(new ActivityCallbackAdapter(this, 3));
        binding.edLengthValue.addTextChangedListener(new DecimalInputWatcher(this));
        binding.ivReduce.setOnClickListener(new SwitchClickListener(this, 23));
        binding.ivAdd.setOnClickListener(new RulerButtonListener(this, 1));
        // Assigned after the KeyboardHelper constructor has run, so no listener is set on it
        // during construction.
        keyboardHelper.listener = new RulerKeyboardListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getFloat returns 0 when the key is absent, and setRulerLength then raises that to
        // 3 and shows the invalid-length toast.
        setRulerLength(savedInstanceState.getFloat("rulerLength"));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putFloat("rulerLength", rulerLength);
    }

    @Override
    public final void initViewModel() {
        viewModel = createViewModel(RulerViewModel.class);
    }

    // Clamps the length to 3..400, warning when out of range, and syncs ruler and input
    public final void setRulerLength(float length) {
        // For example, 2.5 becomes 3 with an error toast, 450 becomes 400 with the limit toast,
        // and 3 or 400 exactly are kept with no toast.
        if (length < 3) {
            rulerLength = 3;
            ToastUtil.show(R.string.Key_ErrorEnterValidLength);
        } else if (length > 400) {
            rulerLength = 400;
            ToastUtil.show(R.string.Key_ErrorLongLimitOn_400);
        } else {
            rulerLength = length;
        }
        binding.ruler.setValue(rulerLength);
        // The text is written from the clamped value, so the input always matches the ruler, and
        // setText also notifies the text watchers on edLengthValue.
        binding.edLengthValue.setText(String.valueOf(rulerLength));
    }
}
