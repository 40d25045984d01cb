/*
 * Binds the img_panel_crop_ratio_item layout, whose root is a MaterialTextView. bind casts that
 * root once and stores it as both rootView and ratioText, so the two fields hold one view and no
 * child lookup happens.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ImgPanelCropRatioItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView ratioText;

  public ImgPanelCropRatioItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView ratioText) {
    this.rootView = rootView;
    this.ratioText = ratioText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgPanelCropRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgPanelCropRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView below rather than by the inflater, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.img_panel_crop_ratio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgPanelCropRatioItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the message rootView, before
    // any cast. A root that is not a MaterialTextView instead fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView ratioText = (MaterialTextView) rootView;

    return new ImgPanelCropRatioItemBinding((MaterialTextView) rootView, ratioText);
  }
}
