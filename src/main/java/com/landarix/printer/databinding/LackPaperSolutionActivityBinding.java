/*
 * Wraps the lack_paper_solution_activity layout, a LinearLayout root holding a video cover, a
 * description and a video label. It also holds three alias fields for other names. Both inflate
 * overloads build the layout and pass its root to bind. bind checks eleven ids in order, covering
 * four step images, the video cover, the description, four step texts and the video label, and
 * throws a NullPointerException naming the first null one. The constructor fills the aliases:
 * videoCover copies videoCoverImage, while tvTipsTitle and btnBack are found by findViewById on
 * the root and are not part of bind's checks.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LackPaperSolutionActivityBinding implements a_2 {
  public final LinearLayout rootView;

  public final ImageView videoCoverImage;

  public final MaterialTextView describeText;

  public final MaterialTextView videoLabelText;

  // Aliases for the names some callers use for these views.
  public final ImageView videoCover;

  /**
   * Found by findViewById in the constructor, which returns null when no view with tv_tips_title
   * is in the root's tree. Callers must allow for null here.
   */
  public final com.google.android.material.textview.MaterialTextView tvTipsTitle;

  /**
   * Like tvTipsTitle, this is looked up in the constructor and is null if btn_back is absent from
   * the layout.
   */
  public final android.widget.ImageView btnBack;

  public LackPaperSolutionActivityBinding(LinearLayout rootView,
      ImageView videoCoverImage, MaterialTextView describeText,
      MaterialTextView videoLabelText) {
    this.rootView = rootView;
    this.videoCoverImage = videoCoverImage;
    this.describeText = describeText;
    this.videoLabelText = videoLabelText;
    this.videoCover = this.videoCoverImage;
    // The constructor dereferences rootView here, so direct construction with a null root throws a
    // NullPointerException.
    this.tvTipsTitle = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_tips_title);
    this.btnBack = (android.widget.ImageView) rootView.findViewById(R.id.btn_back);
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LackPaperSolutionActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LackPaperSolutionActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lack_paper_solution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LackPaperSolutionActivityBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks out of the block with id naming that view. For example, if iv_steps_1
    // through iv_steps_3 pass and iv_steps_4 is null, the message ends with id/iv_steps_4 and the
    // other seven checks are skipped.
    missingId: {
      id = R.id.iv_steps_1;
      ImageView ivSteps1 = (ImageView) o_2.P(id, rootView);
      if (ivSteps1 == null) {
        break missingId;
      }

      id = R.id.iv_steps_2;
      ImageView ivSteps2 = (ImageView) o_2.P(id, rootView);
      if (ivSteps2 == null) {
        break missingId;
      }

      id = R.id.iv_steps_3;
      ImageView ivSteps3 = (ImageView) o_2.P(id, rootView);
      if (ivSteps3 == null) {
        break missingId;
      }

      id = R.id.iv_steps_4;
      ImageView ivSteps4 = (ImageView) o_2.P(id, rootView);
      if (ivSteps4 == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = (ImageView) o_2.P(id, rootView);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      MaterialTextView tvDescribe = (MaterialTextView) o_2.P(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_steps_1;
      MaterialTextView tvSteps1 = (MaterialTextView) o_2.P(id, rootView);
      if (tvSteps1 == null) {
        break missingId;
      }

      id = R.id.tv_steps_2;
      MaterialTextView tvSteps2 = (MaterialTextView) o_2.P(id, rootView);
      if (tvSteps2 == null) {
        break missingId;
      }

      id = R.id.tv_steps_3;
      MaterialTextView tvSteps3 = (MaterialTextView) o_2.P(id, rootView);
      if (tvSteps3 == null) {
        break missingId;
      }

      id = R.id.tv_steps_4;
      MaterialTextView tvSteps4 = (MaterialTextView) o_2.P(id, rootView);
      if (tvSteps4 == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      MaterialTextView tvVideoLabel = (MaterialTextView) o_2.P(id, rootView);
      if (tvVideoLabel == null) {
        break missingId;
      }

      // iv_video_cover, tv_describe and tv_video_label become videoCoverImage, describeText and
      // videoLabelText. The root must be a LinearLayout for the cast.
      return new LackPaperSolutionActivityBinding((LinearLayout) rootView, ivVideoCover, tvDescribe,
          tvVideoLabel);
    }
    // The failing numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
