/*
 * Wraps the score star item layout, whose root is itself an ImageView, so there are no children to
 * look up. inflate inflates the layout and delegates to bind, which only checks for null and
 * casts.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ScoreStartItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ScoreStartItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params; addView below attaches the view when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.score_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreStartItemBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" on null; the @NonNull annotation is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ImageView fails here with a ClassCastException.
    return new ScoreStartItemBinding((ImageView) rootView);
  }
}
