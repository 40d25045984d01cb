/*
 * Gives typed access to the views of the video_play_activity layout. inflate creates the layout
 * and passes its root to bind, which resolves each required child by id in a fixed order and
 * throws as soon as one is absent. Only then does the constructor store the views and fill the
 * alias fields. The alias fields point at the same objects as the primary fields, so several names
 * can refer to one view.
 */
package com.landarix.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnLoadFailedRefresh;

  public final Group groupControlBar;

  public final Group groupLoadFailed;

  public final Group groupLoading;

  public final ImageView ivBack;

  public final ImageView ivPlay;

  public final SeekBar sbProgress;

  public final MaterialTextView tvAdjustProgress;

  public final MaterialTextView tvDuration;

  public final MaterialTextView tvProgress;

  public final TextureView viewVideo;

  // Aliases for the names some callers use for these views.
  public final Group controlLayout;
  public final ImageView ivCenterPlay;
  public final Group pbLoading;
  /**
   * progressBar, progressSeekBar and seekBar all hold the sbProgress instance, so a listener or
   * progress set through one is seen through the others.
   */
  public final SeekBar progressBar;
  public final SeekBar progressSeekBar;
  public final SeekBar seekBar;
  public final Group replayLayout;
  public final TextureView videoContainer;
  /**
   * bind does not resolve this view. findViewById returns null when the layout has no iv_cover, so
   * unlike the checked views this field can be null.
   */
  public final ImageView ivCover;
  public final ImageView playButton;
  public final Group controlBarGroup;
  public final MaterialTextView adjustProgressText;
  public final MaterialTextView durationText;

  /**
   * Takes views that bind has already checked. rootView must be the inflated layout root, because
   * ivCover is searched for under it.
   */
  public VideoPlayActivityBinding(ConstraintLayout rootView,
      MaterialButton btnLoadFailedRefresh, Group groupControlBar,
      Group groupLoadFailed, Group groupLoading, ImageView ivBack,
      ImageView ivPlay, SeekBar sbProgress,
      MaterialTextView tvAdjustProgress, MaterialTextView tvDuration,
      MaterialTextView tvProgress, View vControlBarBg,
      View vLoadFailedBg, TextureView viewVideo) {
    this.rootView = rootView;
    this.btnLoadFailedRefresh = btnLoadFailedRefresh;
    this.groupControlBar = groupControlBar;
    this.groupLoadFailed = groupLoadFailed;
    this.groupLoading = groupLoading;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvAdjustProgress = tvAdjustProgress;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.viewVideo = viewVideo;
    this.controlLayout = this.groupControlBar;
    this.ivCenterPlay = this.ivPlay;
    this.pbLoading = this.groupLoading;
    this.progressBar = this.sbProgress;
    this.progressSeekBar = this.sbProgress;
    this.seekBar = this.sbProgress;
    this.replayLayout = this.groupLoadFailed;
    this.videoContainer = this.viewVideo;
    this.ivCover = rootView.findViewById(R.id.iv_cover);
    this.playButton = this.ivPlay;
    this.controlBarGroup = this.groupControlBar;
    this.adjustProgressText = this.tvAdjustProgress;
    this.durationText = this.tvDuration;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static VideoPlayActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPlayActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, so bind receives
    // the activity's ConstraintLayout. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPlayActivityBinding bind(View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it first, so a break leaves it
    // naming the missing view.
    int id;
    missingId: {
      // anim_loading must exist even though no field keeps it, so a layout without it fails to
      // bind.
      id = R.id.anim_loading;
      LottieAnimationView animLoading = (LottieAnimationView) o_2.P(id, rootView);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.btn_load_failed_refresh;
      MaterialButton btnLoadFailedRefresh = (MaterialButton) o_2.P(id, rootView);
      if (btnLoadFailedRefresh == null) {
        break missingId;
      }

      id = R.id.group_control_bar;
      Group groupControlBar = (Group) o_2.P(id, rootView);
      if (groupControlBar == null) {
        break missingId;
      }

      id = R.id.group_load_failed;
      Group groupLoadFailed = (Group) o_2.P(id, rootView);
      if (groupLoadFailed == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = (Group) o_2.P(id, rootView);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) o_2.P(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) o_2.P(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = (SeekBar) o_2.P(id, rootView);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_adjust_progress;
      MaterialTextView tvAdjustProgress = (MaterialTextView) o_2.P(id, rootView);
      if (tvAdjustProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MaterialTextView tvDuration = (MaterialTextView) o_2.P(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      // Like anim_loading, tv_load_failed is checked only for presence.
      id = R.id.tv_load_failed;
      MaterialTextView tvLoadFailed = (MaterialTextView) o_2.P(id, rootView);
      if (tvLoadFailed == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MaterialTextView tvProgress = (MaterialTextView) o_2.P(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // These two are plain Views, so the lookup result needs no cast.
      id = R.id.v_control_bar_bg;
      View vControlBarBg = o_2.P(id, rootView);
      if (vControlBarBg == null) {
        break missingId;
      }

      id = R.id.v_load_failed_bg;
      View vLoadFailedBg = o_2.P(id, rootView);
      if (vLoadFailedBg == null) {
        break missingId;
      }

      id = R.id.view_video;
      TextureView viewVideo = (TextureView) o_2.P(id, rootView);
      if (viewVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoPlayActivityBinding((ConstraintLayout) rootView, btnLoadFailedRefresh,
          groupControlBar, groupLoadFailed, groupLoading, ivBack, ivPlay, sbProgress,
          tvAdjustProgress, tvDuration, tvProgress, vControlBarBg, vLoadFailedBg, viewVideo);
    }
    // getResourceName gives the package-qualified name, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
