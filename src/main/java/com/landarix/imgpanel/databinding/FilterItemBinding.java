/*
 * Binds the filter_item layout: after inflation, bind requires a preview ImageView and a
 * MaterialTextView and keeps both, with the FrameLayout root, in final fields for direct use. A
 * missing view stops binding with a NullPointerException naming its resource, so an instance
 * returned by bind or inflate has all three fields set.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialTextView nameText;

  public FilterItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView previewImage,
      @NonNull MaterialTextView nameText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so bind receives the layout's own root. When
    // attachToParent is true it is added to parent afterward, and parent must then not be null.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview;
      ImageView previewImage = (ImageView) o_2.P(R.id.iv_preview, rootView);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView nameText = (MaterialTextView) o_2.P(R.id.tv_name, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every ID check has already passed.
      return new FilterItemBinding((FrameLayout) rootView, previewImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
