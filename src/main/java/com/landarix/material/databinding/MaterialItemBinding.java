/*
 * Binds the material_item layout, whose root is itself the only view: a SquareImageView that
 * serves as rootView, imageView and thumbView at once. inflate creates it and hands it to bind,
 * which needs no ID lookup.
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

public final class MaterialItemBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView imageView;

  // Aliases for the names some callers use for these views.
  public final SquareImageView thumbView;

  public MaterialItemBinding(@NonNull SquareImageView rootView,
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
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemBinding bind(@NonNull View rootView) {
    // A null root throws with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search because the image view is the root, so a root of another type fails
    // this cast.
    SquareImageView imageView = (SquareImageView) rootView;

    return new MaterialItemBinding((SquareImageView) rootView, imageView);
  }
}
