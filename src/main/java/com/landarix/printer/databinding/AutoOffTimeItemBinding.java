/*
 * Binds one row of the auto-off time list: a RelativeLayout root with a selection icon, a time
 * label and a divider view. The inflate overloads create the row and pass it to bind. bind looks
 * up each child by ID and builds the holder only when all three are present; otherwise it throws.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class AutoOffTimeItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView selectedIcon;

  public final MaterialTextView timeText;

  public final View divider;

  public AutoOffTimeItemBinding(RelativeLayout root, ImageView selectedIcon,
      MaterialTextView timeText, View divider) {
    this.root = root;
    this.selectedIcon = selectedIcon;
    this.timeText = timeText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AutoOffTimeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoOffTimeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is added to the parent only after inflation, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_off_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutoOffTimeItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one, so the exception names the
    // first absent view. For example, if the icon exists but tv_time does not, id still equals
    // R.id.tv_time when the break jumps to the throw.
    missingId: {
      id = R.id.iv_selected;
      ImageView selectedIcon = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView timeText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ActivityUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, such as when
      // bind is given a view from another layout.
      return new AutoOffTimeItemBinding((RelativeLayout) rootView, selectedIcon, timeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
