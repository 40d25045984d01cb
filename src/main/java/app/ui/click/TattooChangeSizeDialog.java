/*
 * Bottom dialog for entering a size as width and height, in millimetres or inches as the
 * FreeEditViewModel unit helper reports. onViewCreated needs unitHelper already set by initViews,
 * because it uses it to build the range hints and pick input filters. The two text watchers read
 * binding, syncEnabled and the original size from this dialog to keep the fields in proportion.
 * refreshValues fills both fields from the original size.
 */
package app.ui.click;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.emoji2.text.m_2;

import app.clicks.ClickDispatcher;

import com.landarix.eprinter.R;
import com.landarix.image.databinding.TattooChangeSizeDialogBinding;

import ui.dialog2.BottomDialog;

import app.ui.listeners.ViewClickDispatcher;

import filter.DecimalInputFilter;

import listeners.TableCountClickListener2;

import strings.StringFormatter;

import app.tattoo.vm.FreeEditViewModel;

public class TattooChangeSizeDialog extends BottomDialog<TattooChangeSizeDialogBinding> {
    public FreeEditViewModel unitHelper;
    /**
     * While false, neither text watcher updates the other field.
     */
    public boolean syncEnabled = true;
    /**
     * The watchers use these as the aspect ratio, and each is a divisor in one of them.
     */
    public float originalWidth, originalHeight;
    /**
     * The range hints show these values doubled as their upper bound.
     */
    public int maxWidth, maxHeight;

    public static final int DEFAULT_FLAG = 0;
    public SizeChangeListener sizeChangeListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it closes through its
        // buttons.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Reset on every show so the proportion lock starts on each time.
        syncEnabled = true;
        // The task is posted to the handler's queue, so it runs after show() has returned.
        new Handler().post(new m_2(this, 19));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FreeEditViewModel u = unitHelper;
        final String key_recommended_range = getString(R.string.Key_RecommendedRange);
        final String key_unit_mm_in = getString(u.isUnitMm() ? R.string.unit_mm : R.string.unit_in);
        // One builder yields both hints, for example "label 26mm~200mm" when maxWidth is 100.
        StringBuilder rangeHint = StringFormatter.createBuilder(key_recommended_range, " ");
        final float minSize = 26;
        rangeHint.append(u.formatLength(minSize));
        rangeHint.append(key_unit_mm_in);
        rangeHint.append("~");
        rangeHint.append(u.formatLength(maxWidth * 2.0F));
        rangeHint.append(key_unit_mm_in);
        binding.widthRange.setText(rangeHint);
        // Everything after the last "~" is dropped, keeping the label and the minimum, so only the
        // height maximum is new.
        int mark = rangeHint.lastIndexOf("~");
        rangeHint.delete(mark + 1, rangeHint.length());
        rangeHint.append(u.formatLength(maxHeight * 2.0F));
        rangeHint.append(key_unit_mm_in);
        binding.heightRange.setText(rangeHint);
        InputFilter[] inputFilters;
        // Millimetres allow digits only, up to 10 characters; inches use DecimalInputFilter.
        if (u.isUnitMm()) {
            inputFilters = new InputFilter[]{
                    new InputFilter.LengthFilter(10),
                    DigitsKeyListener.getInstance("0123456789")
            };
        } else {
            inputFilters = new InputFilter[]{new DecimalInputFilter()};
        }
        // Both fields share the same filter array.
        binding.widthInput.setFilters(inputFilters);
        binding.heightInput.setFilters(inputFilters);
        binding.cancelButton.setOnClickListener(new ClickDispatcher(this, 23));
        binding.sureButton.setOnClickListener(new TableCountClickListener2(this, 21));

        binding.lockSwitch.setOnClickListener(new app.ui.click.ViewClickDispatcher(this, 0));
        binding.widthInput.addTextChangedListener(new WidthTextWatcher(this));
        binding.heightInput.addTextChangedListener(new HeightTextWatcher(this));
        binding.rootView.setOnClickListener(new ViewClickDispatcher(this, 23));
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    /**
     * Receives a width and a height; the dialog holds one in sizeChangeListener.
     */
    public interface SizeChangeListener {
        void onSizeChanged(float width, float height);
    }

    /**
     * Writes the original size into both fields and moves each caret to the end of its text.
     */
    public final void refreshValues() {
        binding.widthInput.setText(unitHelper.formatLength(originalWidth));
        binding.heightInput.setText(unitHelper.formatLength(originalHeight));
        binding.widthInput.setSelection(binding.widthInput.getText().length());
        binding.heightInput.setSelection(binding.heightInput.getText().length());
    }

    @Override
    public final void initViews() {
        // Sets the unit helper that onViewCreated reads.
        unitHelper = getViewModel(FreeEditViewModel.class);
    }
}
