/*
 * Wraps the launch_guide_banner_indicator_item layout, whose root is the only view kept. bind
 * needs no child lookups: it rejects a null root with a NullPointerException and otherwise wraps
 * the view as given.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.eprinter.R;

import j1.a_2;

public final class LaunchGuideBannerIndicatorItemBinding implements a_2 {
  public final View rootView;

  public LaunchGuideBannerIndicatorItemBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LaunchGuideBannerIndicatorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LaunchGuideBannerIndicatorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the view when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.launch_guide_banner_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LaunchGuideBannerIndicatorItemBinding bind(View rootView) {
    // The root can be any View subclass, so null is the only input rejected here, and the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LaunchGuideBannerIndicatorItemBinding(rootView);
  }
}
