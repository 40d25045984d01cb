/*
 * Wraps the splice list's head and foot item layout, whose root FrameLayout is the only view
 * exposed; inflate builds it and bind checks and casts the root.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SpliceModeListHeadFootItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  public SpliceModeListHeadFootItemBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SpliceModeListHeadFootItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpliceModeListHeadFootItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splice_mode_list_head_foot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpliceModeListHeadFootItemBinding bind(View rootView) {
    // With no child ids to resolve, a null root is the only case checked here, and it is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new SpliceModeListHeadFootItemBinding((FrameLayout) rootView);
  }
}
