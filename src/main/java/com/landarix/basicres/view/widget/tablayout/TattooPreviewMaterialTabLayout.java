/*
 * Variant of the material tab layout that inflates a preview item layout for each tab. Each item's
 * text view is renamed to the framework text1 id and uses the tab text colours. updateTabText
 * keeps the inherited size and bold styling and shows the item's indicator view only when the tab
 * is selected.
 */
package com.landarix.basicres.view.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

public class TattooPreviewMaterialTabLayout extends SelectedBoldTabLayout {
    public TattooPreviewMaterialTabLayout(@NonNull Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);
    }

    @SuppressLint("ResourceType")
    @Override
    public final Tab createTab() {
        // Not attached to this layout; the tab takes ownership of the view through customView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tattoo_preview_materia_tablayout_item, this, false);
        TextView textView = inflate.findViewById(R.id.tv_group_name);
        textView.setId(android.R.id.text1);
        // Copies the layout's tab text colour list into the inflated text view.
        textView.setTextColor(getTabTextColors());
        Tab tab = super.createTab();
        tab.customView = inflate;
        // updateView runs after customView is set so the new item is what gets displayed.
        tab.updateView();
        return tab;
    }

    @Override
    public final void updateTabText(Tab tab, int textSize, boolean isSelected) {
        super.updateTabText(tab, textSize, isSelected);
        // A null customView or a layout without the indicator id throws a NullPointerException
        // here.
        tab.customView.findViewById(R.id.indicator).setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
}
