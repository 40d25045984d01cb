/*
 * Wraps the auto-off time screen layout, whose root is a LinearLayout holding a single
 * RecyclerView. Callers get an instance in one of two ways: by inflating the layout through
 * inflate, which always ends in bind, or by passing an already inflated view straight to bind.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class AutoOffTimeActivityBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView timeList;

  public AutoOffTimeActivityBinding(LinearLayout root,
      RecyclerView timeList) {
    this.root = root;
    this.timeList = timeList;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AutoOffTimeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoOffTimeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters and the view is added below. A true flag therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.auto_off_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutoOffTimeActivityBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID whose lookup came back null.
    missingId: {
      id = R.id.rv_time_list;
      RecyclerView timeList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (timeList == null) {
        break missingId;
      }

      return new AutoOffTimeActivityBinding((LinearLayout) rootView, timeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
