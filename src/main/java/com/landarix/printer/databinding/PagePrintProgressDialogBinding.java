/*
 * Binds the page_print__progress_dialog layout, keeping a close image, a cancel-upload text, a
 * page text and a tip text alongside the root ConstraintLayout. bind looks up five ids in turn and
 * builds the binding when all are non-null. The first null lookup instead raises an exception
 * naming that id.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.eprinter.R;

public final class PagePrintProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancelUpload;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTip;

  /**
   * Unlike the other bindings here, this constructor takes the root last, so callers pass the four
   * views first and the ConstraintLayout at the end.
   */
  public PagePrintProgressDialogBinding(@NonNull ImageView ivClose,
      @NonNull TextView tvCancelUpload, @NonNull TextView tvPage, @NonNull TextView tvTip,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancelUpload = tvCancelUpload;
    this.tvPage = tvPage;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePrintProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePrintProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_print__progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePrintProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) o_2.P(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_upload;
      TextView tvCancelUpload = (TextView) o_2.P(id, rootView);
      if (tvCancelUpload == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) o_2.P(id, rootView);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) o_2.P(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // Views come first and the cast root comes last, matching the constructor. A root that is
      // not a ConstraintLayout throws ClassCastException.
      return new PagePrintProgressDialogBinding(ivClose, tvCancelUpload, tvPage, tvTip,
          (ConstraintLayout) rootView);
    }
    // Reached only through a break, with id set to the id that failed, for example tv_page when
    // the page text is absent but the earlier ids passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
