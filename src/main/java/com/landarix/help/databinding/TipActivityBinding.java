/*
 * Binds the tip screen layout. bind requires one child, a ThemeToolbar with ID toolbar, yet the
 * binding exposes only the LinearLayout root. inflate inflates the layout and delegates to bind.
 * If the toolbar is absent, bind throws a NullPointerException naming that ID.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TipActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TipActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a parent only supplies layout params.
    View root = inflater.inflate(R.layout.tip_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipActivityBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported.
    int id;
    // With a single check, a null toolbar breaks straight to the throw and skips the return.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout throws a ClassCastException here, after
      // the toolbar check has passed.
      return new TipActivityBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
