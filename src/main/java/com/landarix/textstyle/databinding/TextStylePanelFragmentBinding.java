/*
 * View binding for the text style panel layout. inflate inflates the layout, attaching it to the
 * parent only on request, and passes the root to bind. bind looks up five required child views by
 * ID and wraps them together with the RelativeLayout root. If any view is absent, the labelled
 * block is left and the resource name of the ID being looked up is reported in a
 * NullPointerException. keyboardToggle refers to the same object as keyboardCheckBox.
 */
package com.landarix.textstyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;

public final class TextStylePanelFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CheckBox keyboardCheckBox;

  public final CheckBox styleCheckBox;

  public final ImageView addButton;

  /**
   * 字体列表
   */
  public final RecyclerView typefaceList;

  /**
   * 调整字号
   */
  public final ThemeSeekBar textSizeSeekBar;

  // Aliases for the names some callers use for these views.
  public final CheckBox keyboardToggle;

  public TextStylePanelFragmentBinding(RelativeLayout rootView, CheckBox keyboardCheckBox,
      CheckBox styleCheckBox, ImageView addButton, RecyclerView typefaceList,
      ThemeSeekBar textSizeSeekBar) {
    this.rootView = rootView;
    this.keyboardCheckBox = keyboardCheckBox;
    this.styleCheckBox = styleCheckBox;
    this.addButton = addButton;
    this.typefaceList = typefaceList;
    this.textSizeSeekBar = textSizeSeekBar;
    this.keyboardToggle = this.keyboardCheckBox;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not produce layout params.
   */
  public static TextStylePanelFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextStylePanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent afterwards, so bind gets
    // the layout root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_style_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextStylePanelFragmentBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cb_keyboard;
      CheckBox keyboardCheckBox = ViewBindings.findChildViewById(rootView, R.id.cb_keyboard);
      if (keyboardCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_style;
      CheckBox styleCheckBox = ViewBindings.findChildViewById(rootView, R.id.cb_style);
      if (styleCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rv_typeface;
      RecyclerView typefaceList = ViewBindings.findChildViewById(rootView, R.id.rv_typeface);
      if (typefaceList == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      ThemeSeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, R.id.sb_text_size);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects the layout's root to be a
      // RelativeLayout.
      return new TextStylePanelFragmentBinding((RelativeLayout) rootView, keyboardCheckBox,
          styleCheckBox, addButton, typefaceList, textSizeSeekBar);
    }
    // Reached only through a break, with id holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
