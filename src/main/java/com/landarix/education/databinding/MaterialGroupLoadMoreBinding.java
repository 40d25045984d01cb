/*
 * Binds the views of the material_group_load_more layout, rooted in a FrameLayout, to final
 * fields. inflate produces the tree and calls bind. bind requires fl_loading, iv_loading,
 * iv_no_more and tv_load_fail to be present, in that order. It constructs the binding only after
 * all four lookups succeed; the first missing one raises a NullPointerException naming its id.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landarix.eprinter.R;

public final class MaterialGroupLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final TextView tvLoadFail;

  public MaterialGroupLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull LottieAnimationView ivLoading,
      @NonNull TextView tvLoadFail) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivLoading = ivLoading;
    this.tvLoadFail = tvLoadFail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialGroupLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialGroupLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only informs layout params; addView then attaches
    // the root when asked, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.material_group_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialGroupLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Each null result jumps to the throw after this block with id still set to the view that was
    // looked up last. For example, a missing iv_no_more reports R.id.iv_no_more even though
    // fl_loading and iv_loading were found.
    missingId: {
      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) ActivityUtils.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading =
          (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_no_more;
      ImageView ivNoMore = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivNoMore == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLoadFail == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; any other root type throws
      // ClassCastException here.
      return new MaterialGroupLoadMoreBinding((FrameLayout) rootView, flLoading, ivLoading,
          tvLoadFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
