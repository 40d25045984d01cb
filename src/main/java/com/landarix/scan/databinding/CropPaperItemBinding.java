/*
 * Binds a single crop page layout, whose root holds one CustomCropImageView, to typed fields.
 * inflate builds the tree and then bind looks up the crop view, throwing when it is absent. A
 * binding therefore always carries a non-null crop view beside its root.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;
import com.landarix.scan.view.widget.CustomCropImageView;

import androidx.viewbinding.ViewBinding;

public final class CropPaperItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomCropImageView civCrop;

  public CropPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCropImageView civCrop) {
    this.rootView = rootView;
    this.civCrop = civCrop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item itself; when attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.crop_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropPaperItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_crop;
      // Only one child is required, so the one lookup decides whether bind returns or throws.
      CustomCropImageView civCrop = (CustomCropImageView) ActivityUtils.findChildViewById(id, rootView);
      if (civCrop == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with ClassCastException
      // instead of the missing-view error.
      return new CropPaperItemBinding((ConstraintLayout) rootView, civCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
