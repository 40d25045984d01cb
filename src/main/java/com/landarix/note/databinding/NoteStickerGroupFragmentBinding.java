/*
 * Binds the note_sticker_group_fragment layout, a FrameLayout root with one RecyclerView. inflate
 * builds the layout and passes its root to bind. bind checks the single id rv_sticker_list and
 * either builds the binding or throws naming that id.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class NoteStickerGroupFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView stickerList;

  public NoteStickerGroupFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView stickerList) {
    this.rootView = rootView;
    this.stickerList = stickerList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteStickerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteStickerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.note_sticker_group_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteStickerGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With one id, the labelled block has one exit: a null result for rv_sticker_list always leads
    // to the exception below.
    missingId: {
      id = R.id.rv_sticker_list;
      RecyclerView stickerList = (RecyclerView) o_2.P(id, rootView);
      if (stickerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout. The list result is
      // cast to RecyclerView above under the same rule.
      return new NoteStickerGroupFragmentBinding((FrameLayout) rootView, stickerList);
    }
    // The message is the fixed prefix plus the resource name for rv_sticker_list, the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
