/*
 * Tab layout for sticker groups where each new tab shows a custom view. createTab takes the base
 * tab and inflates the item layout for its custom view. It then calls updateView so the tab shows
 * that view.
 */
package com.landarix.note.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.landarix.basicres.view.widget.tablayout.ScrollAwareTabLayout;
import com.landarix.eprinter.R;

import tabs.BaseTabLayout;

/**
 * Tab layout for sticker groups with a custom tab item layout.
 */
public class StickerTabLayout extends ScrollAwareTabLayout {
  /* <editor-fold desc="Constructor"> */

  public StickerTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /* </editor-fold> */
  /* <editor-fold desc="Implementation"> */

  @Override
  @SuppressLint("ResourceType")
  public final BaseTabLayout.Tab createTab() {
    BaseTabLayout.Tab tab = super.createTab();
    // The layout is inflated with tab.view as parent for its layout params but not attached
    // (false), leaving the tab to place it.
    tab.customView = LayoutInflater.from(tab.view.getContext())
        .inflate(R.layout.note_sticker_group_tab_item, tab.view, false);
    tab.updateView();
    return tab;
  }

  /* </editor-fold> */
}
