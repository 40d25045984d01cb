/*
 * Inflates or wraps the tattoo_materia_tablayout_item layout and keeps only its root
 * ConstraintLayout. bind requires the indicator and tv_group_name IDs to each yield a non-null
 * view before it builds the binding, so a layout lacking either fails here rather than later.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class TattooMateriaTablayoutItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public TattooMateriaTablayoutItemBinding(ConstraintLayout rootView,
      View indicator) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooMateriaTablayoutItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooMateriaTablayoutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and not attached, so attachToParent alone
    // decides attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tattoo_materia_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooMateriaTablayoutItemBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = o_2.P(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      // Checked after indicator, so when both views are absent the message names indicator, not
      // tv_group_name.
      id = R.id.tv_group_name;
      MaterialTextView tvGroupName = (MaterialTextView) o_2.P(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TattooMateriaTablayoutItemBinding((ConstraintLayout) rootView, indicator);
    }
    // id holds whichever check failed, and getResourceName turns that number into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
