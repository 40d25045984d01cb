/*
 * Binds the paper_brand_item layout, holding a brand image and brand text plus the root
 * ConstraintLayout under two fields. bind checks three ids in order and throws with the resource
 * name of the first missing id. Otherwise it builds the binding.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class PaperBrandItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivPaperBrand;

  @NonNull
  public final MaterialTextView tvPaperBrand;

  public PaperBrandItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView ivPaperBrand, @NonNull MaterialTextView tvPaperBrand) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivPaperBrand = ivPaperBrand;
    this.tvPaperBrand = tvPaperBrand;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBrandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is tried. A root that is not a ConstraintLayout therefore
      // throws ClassCastException before any lookup and never reaches the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_paper_brand;
      AppCompatImageView ivPaperBrand = (AppCompatImageView) o_2.P(id, rootView);
      if (ivPaperBrand == null) {
        break missingId;
      }

      id = R.id.tv_paper_brand;
      MaterialTextView tvPaperBrand = (MaterialTextView) o_2.P(id, rootView);
      if (tvPaperBrand == null) {
        break missingId;
      }

      id = R.id.tv_paper_number;
      MaterialTextView tvPaperNumber = (MaterialTextView) o_2.P(id, rootView);
      if (tvPaperNumber == null) {
        break missingId;
      }

      // rootView and layout receive the same reference, cast twice from one view.
      return new PaperBrandItemBinding((ConstraintLayout) rootView, layout, ivPaperBrand,
          tvPaperBrand);
    }
    // id here is the first id whose lookup returned null, for example tv_paper_brand when the
    // image exists but the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
