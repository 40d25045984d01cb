/*
 * Binds the video_detail_head layout to typed final fields: a TextureView, a SeekBar, image and
 * text views, a button and three constraint Groups. inflate builds the tree and passes it to bind,
 * which checks each required id in a fixed order. bind then either constructs the binding or
 * throws naming the first missing id. The constructor also fills alias fields that refer to the
 * same views as primary fields, and it makes one lookup of its own for iv_cover.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class VideoDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  /**
   * Not a separate view: bind passes the root itself here, so container and rootView always refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupControl;

  @NonNull
  public final Group groupLoadFailed;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivProgressThumb;

  @NonNull
  public final ImageView ivQuitFullScreen;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final MaterialTextView tvAdjustProgress;

  @NonNull
  public final MaterialTextView tvDuration;

  @NonNull
  public final MaterialTextView tvProgress;

  @NonNull
  public final TextureView viewVideo;

  // Aliases for the names some callers use for these views.
  public final ImageView btnPlayPause;
  public final ImageView ivExitFullScreen;
  public final TextureView videoView;
  /**
   * Unlike the other aliases, this one is not copied from a bound field. The constructor finds it
   * itself and does not check the result, so it is null when the root has no iv_cover view.
   */
  public final ImageView ivCover;

  /**
   * Does no lookups or null checks for its parameters. Only ivCover is searched for here, so the
   * result depends on rootView already holding its children.
   */
  public VideoDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ConstraintLayout container,
      @NonNull Group groupControl, @NonNull Group groupLoadFailed, @NonNull Group groupLoading,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivProgressThumb, @NonNull ImageView ivQuitFullScreen,
      @NonNull LottieAnimationView lavLoading, @NonNull SeekBar sbProgress,
      @NonNull MaterialTextView tvAdjustProgress, @NonNull MaterialTextView tvDuration,
      @NonNull MaterialTextView tvProgress, @NonNull View vControlBar,
      @NonNull View vLoadFailedBg, @NonNull TextureView viewVideo) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.container = container;
    this.groupControl = groupControl;
    this.groupLoadFailed = groupLoadFailed;
    this.groupLoading = groupLoading;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProgressThumb = ivProgressThumb;
    this.ivQuitFullScreen = ivQuitFullScreen;
    this.lavLoading = lavLoading;
    this.sbProgress = sbProgress;
    this.tvAdjustProgress = tvAdjustProgress;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.viewVideo = viewVideo;
    // These aliases read fields assigned above, so they must stay after those assignments; each
    // alias is the same object as its source field.
    this.btnPlayPause = this.ivPlay;
    this.ivExitFullScreen = this.ivQuitFullScreen;
    this.videoView = this.viewVideo;
    // View.findViewById searches the root and its descendants and returns null when nothing
    // matches. Since the field is final, whatever it finds here never changes afterward.
    this.ivCover = rootView.findViewById(R.id.iv_cover);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens once via addView, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.video_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's id, so the first missing id in
    // check order is reported. Example: with group_loading and view_video both missing, checking
    // stops at group_loading and the message names it.
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      // The container comes from casting the root, not from a lookup, so it has no id to check. A
      // root that is not a ConstraintLayout throws ClassCastException here, after btn_refresh has
      // been found but before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.group_control;
      Group groupControl = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupControl == null) {
        break missingId;
      }

      id = R.id.group_load_failed;
      Group groupLoadFailed = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupLoadFailed == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress_thumb;
      ImageView ivProgressThumb = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivProgressThumb == null) {
        break missingId;
      }

      id = R.id.iv_quit_full_screen;
      ImageView ivQuitFullScreen = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivQuitFullScreen == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (lavLoading == null) {
        break missingId;
      }

      // Cast to the platform SeekBar; a view of another type under sb_progress throws
      // ClassCastException, not the missing-view exception.
      id = R.id.sb_progress;
      SeekBar sbProgress = (SeekBar) ActivityUtils.findChildViewById(id, rootView);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_adjust_progress;
      MaterialTextView tvAdjustProgress = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAdjustProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_load_failed;
      MaterialTextView tvLoadFailed = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      MaterialTextView tvLoading = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MaterialTextView tvProgress = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this id passes with no cast.
      id = R.id.v_control_bar;
      View vControlBar = ActivityUtils.findChildViewById(id, rootView);
      if (vControlBar == null) {
        break missingId;
      }

      id = R.id.v_load_failed_bg;
      View vLoadFailedBg = ActivityUtils.findChildViewById(id, rootView);
      if (vLoadFailedBg == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every required id was found.
      id = R.id.view_video;
      TextureView viewVideo = (TextureView) ActivityUtils.findChildViewById(id, rootView);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast again here. The container cast above already succeeded on the same
      // object, so this cast cannot fail.
      return new VideoDetailHeadBinding((ConstraintLayout) rootView, btnRefresh, container,
          groupControl, groupLoadFailed, groupLoading, ivFullScreen, ivPlay, ivPlayIcon,
          ivProgressThumb, ivQuitFullScreen, lavLoading, sbProgress, tvAdjustProgress, tvDuration,
          tvProgress, vControlBar, vLoadFailedBg, viewVideo);
    }
    // Reached only through a break. getResourceName renders id as package:type/entry for the
    // message and throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
