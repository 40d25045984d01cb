/*
 * Shows a list of print setting option entities as a grid inside an inflated layout, three columns
 * to start. The options list is handed to PrintSettingOptionAdapter once, at construction.
 * setOptionList refills that same list object rather than assigning a new one, then tells the
 * adapter to redraw. The checked item is driven through setCheckedOption, while the listener
 * passed to setOnOptionCheckedListener is only stored in a public field.
 */
package com.landarix.printer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintSettingOptionEntity;

import app.dialog2.EventDispatcher;
import print.ui.PrintSettingOptionAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrintSettingOptionView extends ConstraintLayout {
    /**
     * Final, so the list given to the adapter in the constructor stays the one that setOptionList
     * clears and refills.
     */
    public final ArrayList<PrintSettingOptionEntity<?>> options = new ArrayList<>();

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public PrintSettingOptionAdapter adapter;

    public OnOptionCheckedListener<?> onOptionCheckedListener;

    public PrintSettingOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.print_setting_option_view, this, true);
        recyclerView = contentView.findViewById(R.id.rv_print_setting_option_list);
        // Starts at three columns; setSpanCount changes the count later and redraws every item.
        layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PrintSettingOptionAdapter(options);
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new EventDispatcher(this, 4);
    }

    public void setCheckedOption(int sizePId) {
        adapter.updateSelection(sizePId);
    }

    public void setOnOptionCheckedListener(OnOptionCheckedListener<?> onOptionCheckedListener) {
        this.onOptionCheckedListener = onOptionCheckedListener;
    }

    public void setOptionList(List<PrintSettingOptionEntity<?>> optionList) {
        options.clear();
        options.addAll(optionList);
        adapter.notifyDataSetChanged();
    }

    public void setSpanCount(int spanCount) {
        layoutManager.setSpanCount(spanCount);
        adapter.notifyDataSetChanged();
    }

    public interface OnOptionCheckedListener<T> {
        void onOptionChecked(T data);
    }
}
