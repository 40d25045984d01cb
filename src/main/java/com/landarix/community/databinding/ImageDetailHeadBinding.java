/*
 * Binds the image_detail_head views in place inside a container the caller supplies: inflate adds
 * the layout's views to parent, then binds against parent itself. Unlike the other bindings, the
 * root kept here is that parent, typed as plain View, so no root cast happens and getRoot returns
 * the caller's container.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ImageDetailHeadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView tvImageCount;

  @NonNull
  public final ViewPager2 vpImage;

  public ImageDetailHeadBinding(@NonNull View rootView, @NonNull MaterialTextView tvImageCount,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.tvImageCount = tvImageCount;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails before anything is inflated,
    // with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so they are already in the caller's
    // container when bind searches it.
    inflater.inflate(R.layout.image_detail_head, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_image_count;
      MaterialTextView tvImageCount = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = (ViewPager2) ActivityUtils.findChildViewById(id, rootView);
      if (vpImage == null) {
        break missingId;
      }

      return new ImageDetailHeadBinding(rootView, tvImageCount, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
