/*
 * Binds the support screen layout. bind requires four children (logo_iv, rv_contact_way, toolbar
 * and tv_version) but keeps only the contact RecyclerView and the version text, along with the
 * RelativeLayout root. inflate inflates the layout and passes the root to bind. A missing child
 * causes a NullPointerException that names its ID.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SupportActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContactWay;

  @NonNull
  public final MaterialTextView tvVersion;

  public SupportActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContactWay, @NonNull MaterialTextView tvVersion) {
    this.rootView = rootView;
    this.rvContactWay = rvContactWay;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a non-null parent only supplies layout params; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.support_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Lookups run in this order, so if both logo_iv and toolbar are missing, the message names
    // logo_iv.
    missingId: {
      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.rv_contact_way;
      RecyclerView rvContactWay = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvContactWay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must exist and be a ThemeToolbar, but it is not stored; callers reach it
      // through the root.
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView tvVersion = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new SupportActivityBinding((RelativeLayout) rootView, rvContactWay, tvVersion);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
