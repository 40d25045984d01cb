/*
 * Binds the tutorial list item layout: a ConstraintLayout root holding a cover ImageView and a
 * name MaterialTextView. inflate inflates the layout and delegates to bind. bind looks up
 * iv_tutorial_cover and then tv_tutorial_name, and throws a NullPointerException naming the first
 * one missing.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv_tutorial_cover, not from an ID that matches the field name.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Filled from the view with ID tv_tutorial_name.
   */
  @NonNull
  public final MaterialTextView nameText;

  public TutorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Order matters for the message: if both views are missing, iv_tutorial_cover is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.iv_tutorial_cover;
      ImageView coverImage = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_name;
      MaterialTextView nameText = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new TutorialItemBinding((ConstraintLayout) rootView, coverImage, nameText);
    }
    // id holds the failed lookup's ID, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
