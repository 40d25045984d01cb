/*
 * Typed holder for the business_card_crop_activity layout: the crop image view and the cancel and
 * confirm text views. inflate builds the tree and passes its root to bind. bind looks the three
 * views up in that order and throws as soon as one is missing, so a binding that is returned has
 * every field set.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.imgpanel.view.widget.ImgPanelCropImageView;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.business_card_crop_activity. */
public final class BusinessCardCropActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImgPanelCropImageView cropImageView;

  @NonNull
  public final MaterialTextView cancelTextView;

  @NonNull
  public final MaterialTextView confirmTextView;

  private BusinessCardCropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImgPanelCropImageView cropImageView,
      @NonNull MaterialTextView cancelTextView,
      @NonNull MaterialTextView confirmTextView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true the root is added by
    // hand, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.business_card_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardCropActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup, so a failed check reports that view. If tv_cancel is
    // missing, for example, the message names it and tv_confirm is never looked up.
    missingId: {
      id = R.id.crop_image_view;
      ImgPanelCropImageView cropImageView = (ImgPanelCropImageView) rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      MaterialTextView cancelTextView = (MaterialTextView) rootView.findViewById(id);
      if (cancelTextView == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      MaterialTextView confirmTextView = (MaterialTextView) rootView.findViewById(id);
      if (confirmTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BusinessCardCropActivityBinding((ConstraintLayout) rootView,
          cropImageView,
          cancelTextView,
          confirmTextView);
    }
    // The exception carries the resource name of the missing id, which is more readable than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
