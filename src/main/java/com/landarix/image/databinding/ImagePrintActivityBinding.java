/*
 * A view binding for the image_print_activity layout, with a ConstraintLayout root. bind looks up
 * twelve ids in a fixed order, but the binding keeps only three: the splice image view and two
 * plain views, v_image_edit and v_splice_image. inflate builds the view detached, adds it to the
 * parent only on request, and passes it to bind.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class ImagePrintActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView spliceImage;

  @NonNull
  public final View imageEditView;

  @NonNull
  public final View spliceView;

  public ImagePrintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView spliceImage, @NonNull View imageEditView, @NonNull View spliceView) {
    this.rootView = rootView;
    this.spliceImage = spliceImage;
    this.imageEditView = imageEditView;
    this.spliceView = spliceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout itself. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_print_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePrintActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id that failed. The barriers, icons,
      // toolbar and text views are required here but not kept.
      id = R.id.barrier_image_edit;
      Barrier barrierImageEdit = (Barrier) o_2.P(id, rootView);
      if (barrierImageEdit == null) {
        break missingId;
      }

      id = R.id.barrier_splice_image;
      Barrier barrierSpliceImage = (Barrier) o_2.P(id, rootView);
      if (barrierSpliceImage == null) {
        break missingId;
      }

      id = R.id.iv_icon_image_edit;
      ImageView ivIconImageEdit = (ImageView) o_2.P(id, rootView);
      if (ivIconImageEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon_splice_image;
      ImageView ivIconSpliceImage = (ImageView) o_2.P(id, rootView);
      if (ivIconSpliceImage == null) {
        break missingId;
      }

      // The spliceImage field holds the view with id iv_splice_image_new.
      id = R.id.iv_splice_image_new;
      ImageView spliceImage = (ImageView) o_2.P(id, rootView);
      if (spliceImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_edit;
      MaterialTextView tvImageEdit = (MaterialTextView) o_2.P(id, rootView);
      if (tvImageEdit == null) {
        break missingId;
      }

      id = R.id.tv_splice_image;
      MaterialTextView tvSpliceImage = (MaterialTextView) o_2.P(id, rootView);
      if (tvSpliceImage == null) {
        break missingId;
      }

      id = R.id.tv_splice_image_describe;
      MaterialTextView tvSpliceImageDescribe = (MaterialTextView) o_2.P(id, rootView);
      if (tvSpliceImageDescribe == null) {
        break missingId;
      }

      id = R.id.v_image_edit;
      // No cast is applied, so v_image_edit may be a view of any type.
      View imageEditView = o_2.P(id, rootView);
      if (imageEditView == null) {
        break missingId;
      }

      id = R.id.v_image_edit_describe;
      // The lookup result is cast to MaterialTextView, so a view of another type with this id
      // throws ClassCastException.
      MaterialTextView vImageEditDescribe = (MaterialTextView) o_2.P(id, rootView);
      if (vImageEditDescribe == null) {
        break missingId;
      }

      id = R.id.v_splice_image;
      View spliceView = o_2.P(id, rootView);
      if (spliceView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed.
      return new ImagePrintActivityBinding((ConstraintLayout) rootView, spliceImage, imageEditView,
          spliceView);
    }
    // This is reached only by a break, and the NullPointerException names the first id that was
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
