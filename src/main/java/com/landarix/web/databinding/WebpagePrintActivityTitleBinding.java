/*
 * View binding for the print activity title layout. The LinearLayout root is the only field it
 * keeps. bind still requires iv_help and then tv_title, and throws NullPointerException naming the
 * first one missing. The views it finds are dropped, so reaching them needs a separate lookup on
 * the root.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebpagePrintActivityTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WebpagePrintActivityTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpagePrintActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpagePrintActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.webpage_print_activity_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpagePrintActivityTitleBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) o_2.P(id, rootView);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new WebpagePrintActivityTitleBinding((LinearLayout) rootView);
    }
    // id holds the last id tried, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
