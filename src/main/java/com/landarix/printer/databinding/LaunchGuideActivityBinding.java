/*
 * Wraps the launch_guide_activity layout, a FrameLayout root holding one FrameLayout container
 * with id fcv. Both inflate overloads build the layout and pass its root to bind. bind either
 * returns the binding or throws a NullPointerException naming fcv.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import j1.a_2;

public final class LaunchGuideActivityBinding implements a_2 {
  public final FrameLayout rootView;

  /**
   * Holds the child with id fcv. The root and the container are separate FrameLayouts.
   */
  public final FrameLayout container;

  public LaunchGuideActivityBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LaunchGuideActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuideActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching goes through addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.launch_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LaunchGuideActivityBinding bind(View rootView) {
    // The fragment container is required; a missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.fcv;
      FrameLayout fcv = (FrameLayout) o_2.P(id, rootView);
      if (fcv == null) {
        break missingId;
      }

      // Both the root and the fcv child must be FrameLayouts, or a cast throws a
      // ClassCastException.
      return new LaunchGuideActivityBinding((FrameLayout) rootView, fcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
