/*
 * Group tab layout whose tabs use an inflated custom item view. newTab inflates the item, gives
 * its name text the layout's tab text colours and the system text1 ID, then installs the view as
 * the custom view of a tab from the base class and updates that tab.
 */
package com.landarix.template.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.eprinter.R;

import tabs.BaseTabLayout;

public class TemplateGroupTabLayout extends SelectedBoldTabLayout {

    public TemplateGroupTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ResourceType")
    @Override
    public final BaseTabLayout.Tab newTab() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated against this view only to get its layout params; it is not
        // attached here, because it becomes the tab's custom view.
        View view = inflater.inflate(R.layout.template_group_tab_item, this, false);
        TextView tvGroupName = view.findViewById(R.id.tv_group_name);
        // 以系统 text1 ID 标记自定义标签的文本
        tvGroupName.setId(android.R.id.text1);
        tvGroupName.setTextColor(getTabTextColors());
        BaseTabLayout.Tab tab = super.newTab();
        tab.customView = view;
        tab.updateView();
        return tab;
    }
}
