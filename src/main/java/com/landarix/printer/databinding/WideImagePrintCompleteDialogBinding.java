/*
 * Wraps the wide_image_print_complete_dialog layout, whose root is a RelativeLayout, in typed
 * fields for its animation view, continue-printing button, close icon and back-home text. inflate
 * builds the tree and hands the root to bind. bind checks five ids in order and builds the binding
 * only when all five are present. The first one that comes back null ends in a
 * NullPointerException carrying its resource name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class WideImagePrintCompleteDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animCenter;

  @NonNull
  public final MaterialButton btnContinuePrinting;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final MaterialTextView tvBackHome;

  public WideImagePrintCompleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animCenter, @NonNull MaterialButton btnContinuePrinting,
      @NonNull ImageView iconClose, @NonNull MaterialTextView tvBackHome) {
    this.rootView = rootView;
    this.animCenter = animCenter;
    this.btnContinuePrinting = btnContinuePrinting;
    this.iconClose = iconClose;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WideImagePrintCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideImagePrintCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself if asked, so bind receives the layout
    // root and not the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.wide_image_print_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideImagePrintCompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking it, so a break leaves the label with the failing id
    // in hand for the message below.
    missingId: {
      id = R.id.anim_center;
      LottieAnimationView animCenter = (LottieAnimationView) o_2.P(R.id.anim_center, rootView);
      if (animCenter == null) {
        break missingId;
      }

      id = R.id.btn_continue_printing;
      MaterialButton btnContinuePrinting = (MaterialButton) o_2.P(R.id.btn_continue_printing, rootView);
      if (btnContinuePrinting == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) o_2.P(R.id.icon_close, rootView);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      MaterialTextView tvBackHome = (MaterialTextView) o_2.P(R.id.tv_back_home, rootView);
      if (tvBackHome == null) {
        break missingId;
      }

      // tv_print_finish must resolve even though no field keeps it; a null result fails the whole
      // bind.
      id = R.id.tv_print_finish;
      MaterialTextView tvPrintFinish = (MaterialTextView) o_2.P(R.id.tv_print_finish, rootView);
      if (tvPrintFinish == null) {
        break missingId;
      }

      // The cast runs only after all five checks pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new WideImagePrintCompleteDialogBinding((RelativeLayout) rootView, animCenter,
          btnContinuePrinting, iconClose, tvBackHome);
    }
    // For example, if the icon_close check returns null, the exception message ends with the
    // resource name for R.id.icon_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
