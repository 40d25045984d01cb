/*
 * Holds the views of one select_model_item row: a LinearLayout root, a MaterialTextView for the
 * model text and a divider view. inflate creates the row and passes it to bind. bind requires the
 * text view and then the divider, and throws naming the first one that is missing.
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

public final class SelectModelItemBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvModel;

  @NonNull
  public final View vDivider;

  public SelectModelItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvModel,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvModel = tvModel;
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
    // Returns the same object as a(), but typed as LinearLayout so callers skip a cast.
    return rootView;
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means bind receives the row's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.select_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_model;
      // The cast assumes the tv_model view is a MaterialTextView; a different widget type there
      // raises ClassCastException.
      MaterialTextView tvModel = (MaterialTextView) o_2.P(id, rootView);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = o_2.P(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new SelectModelItemBinding((LinearLayout) rootView, tvModel, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
