/*
 * Inflates loading_dialog and binds its FrameLayout root. bind requires three children in the
 * order iv_close, lt, tv_text, and throws NullPointerException naming the first one missing; the
 * LottieAnimationView under lt must exist but is not kept, while the close image and text view are
 * exposed as closeImage and messageText.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * From iv_close; checked non-null by bind.
   */
  public final ImageView closeImage;

  /**
   * From tv_text; checked non-null by bind.
   */
  public final MaterialTextView messageText;

  public LoadingDialogBinding(FrameLayout rootView, ImageView closeImage,
      MaterialTextView messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LoadingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingDialogBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // Only presence is enforced for lt; the view is dropped after this check.
      id = R.id.lt;
      LottieAnimationView lt = o_2.P(id, rootView);
      if (lt == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = o_2.P(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new LoadingDialogBinding((FrameLayout) rootView, ivClose, tvText);
    }
    // For example, if iv_close and lt resolve but tv_text does not, id holds tv_text's value and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
