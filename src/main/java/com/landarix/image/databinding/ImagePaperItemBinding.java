/*
 * A view binding for the image_paper_item layout, with a ConstraintLayout root. It holds that root
 * and the iv_photo image view. inflate builds the view detached, adds it to the parent only on
 * request, and passes it to bind.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class ImagePaperItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImage;

  public ImagePaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout itself. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePaperItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup past the constructor to the throw, with id set to
    // the id that was tried.
    missingId: {
      id = R.id.iv_photo;
      ImageView photoImage = (ImageView) o_2.P(id, rootView);
      if (photoImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after iv_photo is found.
      return new ImagePaperItemBinding((ConstraintLayout) rootView, photoImage);
    }
    // This is reached only when iv_photo is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
