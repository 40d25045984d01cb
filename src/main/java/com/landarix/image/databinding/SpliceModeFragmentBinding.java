/*
 * Wraps the splice mode fragment layout so callers reach its children through final fields: a
 * FrameLayout root holding a DragListView and an inner FrameLayout. Both inflate overloads end in
 * bind. bind resolves each child by id in a fixed order and throws on the first one that comes
 * back null.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;

import com.landarix.eprinter.R;
import com.woxthebox.draglistview.DragListView;

import androidx.viewbinding.ViewBinding;

public final class SpliceModeFragmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final DragListView dragListView;

  public final FrameLayout container;

  public SpliceModeFragmentBinding(FrameLayout rootView,
      DragListView dragListView, FrameLayout container) {
    this.rootView = rootView;
    this.dragListView = dragListView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SpliceModeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpliceModeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is left
    // to addView below and happens only when asked, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.splice_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpliceModeFragmentBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dlv_image_list;
      DragListView dragListView = (DragListView) o_2.P(id, rootView);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) o_2.P(id, rootView);
      if (container == null) {
        break missingId;
      }

      return new SpliceModeFragmentBinding((FrameLayout) rootView, dragListView, container);
    }
    // id still holds the id that broke out. If dlv_image_list resolves but fl_container does not,
    // the message ends with id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
