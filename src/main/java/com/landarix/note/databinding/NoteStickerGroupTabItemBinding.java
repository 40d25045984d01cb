/*
 * Binds the note_sticker_group_tab_item layout and keeps only its ConstraintLayout root. bind
 * requires iv_group_icon to yield a non-null ImageView before building the binding. The icon
 * itself is not stored, so callers holding this binding reach it only through the root.
 */
package com.landarix.note.databinding;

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

public final class NoteStickerGroupTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NoteStickerGroupTabItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteStickerGroupTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteStickerGroupTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.note_sticker_group_tab_item, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteStickerGroupTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The one check must pass or control falls through to the throw below.
    missingId: {
      id = R.id.iv_group_icon;
      ImageView ivGroupIcon = (ImageView) o_2.P(id, rootView);
      if (ivGroupIcon == null) {
        break missingId;
      }

      // Only the root is passed on, and it must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new NoteStickerGroupTabItemBinding((ConstraintLayout) rootView);
    }
    // This is reached only when iv_group_icon yields null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
