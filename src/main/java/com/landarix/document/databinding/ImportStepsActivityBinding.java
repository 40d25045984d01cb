/*
 * Binds the import_steps_activity layout but keeps only its RelativeLayout root. bind still
 * requires two children, toolbar and tv_step1, to be present, then discards them once checked, so
 * callers can reach them only through the root.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class ImportStepsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Takes no child views, so a binding built here directly runs none of bind's checks.
   */
  public ImportStepsActivityBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ImportStepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportStepsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.import_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportStepsActivityBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      MaterialTextView tvStep1 = (MaterialTextView) o_2.P(id, rootView);
      if (tvStep1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. The cast runs only after both child checks pass.
      return new ImportStepsActivityBinding((RelativeLayout) rootView);
    }
    // With toolbar present and tv_step1 absent, id still equals R.id.tv_step1, which becomes the
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
