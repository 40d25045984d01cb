/*
 * Binds the content_item layout's views to typed final fields through the same path: inflate
 * builds the tree and always passes it to bind. bind checks each required id in order, then either
 * constructs the binding or throws naming the first missing id. The root must be a
 * ConstraintLayout, and the binding keeps only the references it was given.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAuthorPortrait;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final MaterialTextView tvAuthorName;

  @NonNull
  public final MaterialTextView tvLikeCount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vClickArea;

  /**
   * Assigns the views exactly as passed, with no checks of its own. bind is what ensures each
   * argument is non-null before this runs.
   */
  public ContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAuthorPortrait, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView ivPlay,
      @NonNull LottieAnimationView lavLike, @NonNull MaterialTextView tvAuthorName,
      @NonNull MaterialTextView tvLikeCount, @NonNull MaterialTextView tvTitle,
      @NonNull View vClickArea) {
    this.rootView = rootView;
    this.ivAuthorPortrait = ivAuthorPortrait;
    this.ivCover = ivCover;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlay = ivPlay;
    this.lavLike = lavLike;
    this.tvAuthorName = tvAuthorName;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.vClickArea = vClickArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attachToRoot stays false so the view is
    // attached at most once, through addView below. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id at the view that was missing. Example: with
    // iv_cover absent, checking stops there and the message names iv_cover even if later ids are
    // also absent.
    missingId: {
      id = R.id.iv_author_portrait;
      ShapeableImageView ivAuthorPortrait = (ShapeableImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivAuthorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = (ShapeableImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lav_like;
      LottieAnimationView lavLike = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (lavLike == null) {
        break missingId;
      }

      // space_like must resolve for bind to succeed. The cast requires an android.widget.Space,
      // and a view of any other type under this id throws ClassCastException.
      id = R.id.space_like;
      Space spaceLike = (Space) ActivityUtils.findChildViewById(id, rootView);
      if (spaceLike == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      MaterialTextView tvAuthorName = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      MaterialTextView tvLikeCount = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so no cast can fail for this id.
      id = R.id.v_click_area;
      View vClickArea = ActivityUtils.findChildViewById(id, rootView);
      if (vClickArea == null) {
        break missingId;
      }

      // The root cast comes after every id is found. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ContentItemBinding((ConstraintLayout) rootView, ivAuthorPortrait, ivCover,
          ivPlaceholder, ivPlay, lavLike, tvAuthorName, tvLikeCount, tvTitle, vClickArea);
    }
    // Reached only through a break, so id here always holds the id whose lookup failed.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
