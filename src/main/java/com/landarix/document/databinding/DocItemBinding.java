/*
 * Binds the views of one document row: a check box, an icon, and three text views for name, time
 * and size. An instance comes from inflate, which builds the row and passes its root to bind, or
 * from bind on an existing root. bind looks the five views up in order and throws, naming the
 * first absent one, so a returned binding never has a null field.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.doc_item. */
public final class DocItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView size;

  /**
   * Private so that every instance has passed bind's checks.
   */
  private DocItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull ImageView icon,
      @NonNull MaterialTextView name,
      @NonNull MaterialTextView time,
      @NonNull MaterialTextView size) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
    this.time = time;
    this.size = size;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Creates the row without attaching it. When attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return with id set to that view. A row layout
    // without size, for example, stops at R.id.size after the other four were found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.name;
      MaterialTextView name = (MaterialTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.time;
      MaterialTextView time = (MaterialTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      id = R.id.size;
      MaterialTextView size = (MaterialTextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // Casting requires the row's root to be a ConstraintLayout.
      return new DocItemBinding((ConstraintLayout) rootView,
          checkbox,
          icon,
          name,
          time,
          size);
    }
    // getResourceName turns the id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
