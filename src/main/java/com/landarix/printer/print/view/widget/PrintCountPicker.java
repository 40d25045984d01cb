/*
 * A compound view that inflates print_count_picker into itself and shows a print count with minus
 * and add buttons. The count starts at 1. The buttons' activated state shows whether the count can
 * go down (above 1) or up (below 50). setCount updates the text and both button states. The
 * constructor does not write the text, so it shows the layout's own value until setCount is
 * called.
 */
package com.landarix.printer.print.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.click.SwitchClickListener;
import com.landarix.eprinter.R;
import guide.GuideClickListener;

public class PrintCountPicker extends LinearLayout {

    public static final int NO_COUNT_INDEX = 0;

    public int count = 1;

    public AppCompatTextView valueText;
    public AppCompatImageView minusButton;
    public AppCompatImageView addButton;

    public CountChangeListener countChangeListener;

    public PrintCountPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.print_count_picker, this, true);
        valueText = v.findViewById(R.id.tv_value);
        minusButton = v.findViewById(R.id.iv_minus);
        addButton = v.findViewById(R.id.iv_add);

        updateButtonStates();

        minusButton.setOnClickListener(new GuideClickListener(this, 6));
        addButton.setOnClickListener(new SwitchClickListener(this, 9));
    }

    /**
     * Example: count 1 leaves minus inactive. Count 50 leaves add inactive. Activated is a visual
     * state only and does not block clicks.
     */
    public final void updateButtonStates() {
        addButton.setActivated(count < 50);
        minusButton.setActivated(count > 1);
    }

    public int getCount() {
        return count;
    }

    /**
     * The value is not clamped. setCount(60) shows 60, with add inactive and minus active.
     */
    public void setCount(int count) {
        this.count = count;
        valueText.setText(String.valueOf(count));
        updateButtonStates();
    }

    public void setOnCountChangeListener(CountChangeListener l) {
        countChangeListener = l;
    }

    public interface CountChangeListener {
        void onCountChanged(int newCount);
    }
}
