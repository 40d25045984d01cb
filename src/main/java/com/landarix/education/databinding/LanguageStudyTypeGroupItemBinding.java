/*
 * Binds language_study_type_group_item, whose root view is itself the only bound MaterialTextView.
 * bind therefore makes no child lookups, and getRoot returns that same text view.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageStudyTypeGroupItemBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootText;

  public LanguageStudyTypeGroupItemBinding(@NonNull MaterialTextView rootText) {
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootText;
  }

  @NonNull
  public static LanguageStudyTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStudyTypeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the MaterialTextView root is returned; addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.language_study_type_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageStudyTypeGroupItemBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView; a non-null root of another class fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LanguageStudyTypeGroupItemBinding((MaterialTextView) rootView);
  }
}
