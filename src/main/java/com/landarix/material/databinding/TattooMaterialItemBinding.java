/*
 * Binds the tattoo_material_item layout, which consists of a single SquareImageView stored as
 * rootView, imageView and thumbView. Both inflate overloads end in bind, which only checks for
 * null and casts.
 */
package com.landarix.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

public final class TattooMaterialItemBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView imageView;

  // Aliases for the names some callers use for these views.
  public final SquareImageView thumbView;

  public TattooMaterialItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.thumbView = this.imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TattooMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView when asked, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.tattoo_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooMaterialItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view, and a different root type throws ClassCastException on this
    // cast.
    SquareImageView imageView = (SquareImageView) rootView;

    return new TattooMaterialItemBinding((SquareImageView) rootView, imageView);
  }
}
