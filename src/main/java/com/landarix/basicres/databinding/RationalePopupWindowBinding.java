/*
 * Inflates rationale_popup_window and binds its FrameLayout root. bind requires tv_message and
 * then tv_title, throwing NullPointerException with the first missing id's resource name, and
 * stores them as messageText and titleText.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.o_2;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class RationalePopupWindowBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * From tv_message; non-null whenever the binding comes from bind.
   */
  public final TextView messageText;

  /**
   * From tv_title; non-null whenever built through bind.
   */
  public final TextView titleText;

  public RationalePopupWindowBinding(FrameLayout rootView, TextView messageText,
      TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RationalePopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RationalePopupWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.rationale_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RationalePopupWindowBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new RationalePopupWindowBinding((FrameLayout) rootView, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
