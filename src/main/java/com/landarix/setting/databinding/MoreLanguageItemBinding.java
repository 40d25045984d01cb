/*
 * Holds the views of one more_language_item row: a LinearLayout root with a MaterialTextView for
 * the language text and a divider view. inflate builds the row and passes it to bind. bind
 * requires both children and fails with a NullPointerException naming the first one it cannot
 * find.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class MoreLanguageItemBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final View vDivider;

  public MoreLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvLanguage, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  /** The root under the name the adapters call. */
  @NonNull
  public final LinearLayout getRoot() {
    // Returns the same object as a(), but typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MoreLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the row gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_language;
      MaterialTextView tvLanguage = (MaterialTextView) o_2.P(id, rootView);
      if (tvLanguage == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being checked when the
      // break fires.
      id = R.id.v_divider;
      View vDivider = o_2.P(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new MoreLanguageItemBinding((LinearLayout) rootView, tvLanguage, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
