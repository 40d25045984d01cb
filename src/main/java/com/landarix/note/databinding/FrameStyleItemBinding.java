/*
 * Wraps a layout whose root is itself a FrameStyleView, so both fields refer to one view. inflate
 * builds the frame_style_item layout and hands its root to bind. bind does no id checks, only a
 * null check and a cast.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.note.view.widget.FrameStyleView;

public final class FrameStyleItemBinding implements ViewBinding {
  @NonNull
  public final FrameStyleView rootView;

  @NonNull
  public final FrameStyleView frameStyleView;

  public FrameStyleItemBinding(@NonNull FrameStyleView rootView,
      @NonNull FrameStyleView frameStyleView) {
    this.rootView = rootView;
    this.frameStyleView = frameStyleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It is done below only when asked for, and a
    // non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.frame_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameStyleItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameStyleView. The same object is
    // then passed twice to the constructor.
    FrameStyleView frameStyleView = (FrameStyleView) rootView;

    return new FrameStyleItemBinding((FrameStyleView) rootView, frameStyleView);
  }
}
