/*
 * Binds the note_sticker_item layout: a FrameLayout root with a SquareImageView. inflate builds
 * the layout and passes the root to bind. bind requires iv_sticker to yield a non-null
 * SquareImageView and then builds the binding from the root and that image; otherwise it throws
 * naming iv_sticker.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

public final class NoteStickerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SquareImageView stickerImage;

  public NoteStickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.note_sticker_item, parent, false);
    // When true, this needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sticker;
      // The cast throws ClassCastException if the iv_sticker view is not a SquareImageView; a null
      // result skips to the throw instead.
      SquareImageView stickerImage = (SquareImageView) o_2.P(id, rootView);
      if (stickerImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NoteStickerItemBinding((FrameLayout) rootView, stickerImage);
    }
    // Only iv_sticker is checked, so the message always ends with its resource name, of the form
    // package:id/iv_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
