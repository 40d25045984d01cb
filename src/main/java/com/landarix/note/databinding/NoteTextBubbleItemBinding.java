/*
 * Binds a single text bubble item layout whose root is a SquareImageView, so rootView and
 * imageView refer to the same view. Inflation follows the same inflate-then-bind path, and bind
 * does only a null check and a cast.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;
import com.landarix.yxslib.widget.imageview.SquareImageView;

public final class NoteTextBubbleItemBinding implements ViewBinding {
  public final SquareImageView rootView;

  public final SquareImageView imageView;

  public NoteTextBubbleItemBinding(SquareImageView rootView,
      SquareImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoteTextBubbleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteTextBubbleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, the usual form when a list
    // attaches item views itself.
    View root = inflater.inflate(R.layout.note_text_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteTextBubbleItemBinding bind(View rootView) {
    // Fails here on null rather than at the cast. A root that is not a SquareImageView throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SquareImageView imageView = (SquareImageView) rootView;

    return new NoteTextBubbleItemBinding((SquareImageView) rootView, imageView);
  }
}
