/*
 * View binding for the input guide message layout, keeping only its RelativeLayout root. bind
 * requires iv_help_search_triangle and then tv_message, and throws NullPointerException naming the
 * first one missing. The views it finds are not kept, so callers reach them through the root.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebpagePrintGuiderMessageInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WebpagePrintGuiderMessageInputBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpagePrintGuiderMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpagePrintGuiderMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.webpage_print_guider_message_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpagePrintGuiderMessageInputBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.iv_help_search_triangle;
      ImageView ivHelpSearchTriangle = (ImageView) o_2.P(id, rootView);
      if (ivHelpSearchTriangle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new WebpagePrintGuiderMessageInputBinding((RelativeLayout) rootView);
    }
    // id holds the last id tried, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
