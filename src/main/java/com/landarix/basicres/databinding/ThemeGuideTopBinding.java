/*
 * Inflates or wraps the theme_guide_top layout and keeps only its FrameLayout root. bind requires
 * tv_message to yield a non-null view first; when it does not, bind throws a NullPointerException
 * carrying that ID's resource name.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ThemeGuideTopBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ThemeGuideTopBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ThemeGuideTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThemeGuideTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params and left detached, so only attachToParent
    // decides attachment; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_guide_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThemeGuideTopBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_message;
      // Besides the null check, this cast requires the view to be a MaterialTextView, or it throws
      // ClassCastException.
      MaterialTextView tvMessage = (MaterialTextView) o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ThemeGuideTopBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
