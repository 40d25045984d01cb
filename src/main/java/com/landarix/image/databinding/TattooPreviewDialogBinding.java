/*
 * Binds the tattoo_preview_dialog layout and keeps typed references only to its root, the
 * animGuide animation view and the tvOk text view. Both inflate overloads end in bind, which
 * requires five child ids in a fixed order and throws a NullPointerException naming the first one
 * absent.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class TattooPreviewDialogBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGuide;

  @NonNull
  public final MaterialTextView tvOk;

  public TattooPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGuide, @NonNull MaterialTextView tvOk) {
    this.rootView = rootView;
    this.animGuide = animGuide;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static TattooPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if requested, is the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tattoo_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooPreviewDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the missing view.
    missingId: {
      id = R.id.anim_guide;
      LottieAnimationView animGuide = (LottieAnimationView) o_2.P(id, rootView);
      if (animGuide == null) {
        break missingId;
      }

      // iv, tv_tips and tv_title must also exist in the layout; if any of them is absent, bind
      // stops before the constructor runs.
      id = R.id.iv;
      ImageView iv = (ImageView) o_2.P(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MaterialTextView tvOk = (MaterialTextView) o_2.P(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) o_2.P(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new TattooPreviewDialogBinding((ConstraintLayout) rootView, animGuide, tvOk);
    }
    // For an absent tv_ok the message ends in :id/tv_ok, following the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
