/*
 * Gives typed access to the views of the large_image_cut_activity layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up nine required child ids in a
 * fixed order, then builds the binding, or throws naming the first id that comes back null. Every
 * field is final and set once in the constructor, so one binding always refers to one inflated
 * tree, and getRoot returns the root that bind cast to ConstraintLayout.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.image.cut.widget.DashedLineImageView;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import androidx.viewbinding.ViewBinding;

public final class LargeImageCutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DashedLineImageView ivCutPreview;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLineDraft;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final SelectPaperPrintToolbar toolbar;

  @NonNull
  public final TextView tvImageRealSize;

  @NonNull
  public final MaterialTextView tvLineDraft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaperCount;

  /**
   * Argument order must match the call in bind, because several parameters share a type (llInfo
   * and llLineDraft, or the three TextViews) and a swap would compile without error.
   */
  public LargeImageCutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedLineImageView ivCutPreview, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLineDraft, @NonNull RecyclerView rvSelector,
      @NonNull SelectPaperPrintToolbar toolbar, @NonNull TextView tvImageRealSize,
      @NonNull MaterialTextView tvLineDraft, @NonNull TextView tvMessage,
      @NonNull TextView tvPaperCount) {
    this.rootView = rootView;
    this.ivCutPreview = ivCutPreview;
    this.llInfo = llInfo;
    this.llLineDraft = llLineDraft;
    this.rvSelector = rvSelector;
    this.toolbar = toolbar;
    this.tvImageRealSize = tvImageRealSize;
    this.tvLineDraft = tvLineDraft;
    this.tvMessage = tvMessage;
    this.tvPaperCount = tvPaperCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageCutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageCutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind expects; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.large_image_cut_activity, parent, false);
    if (attachToParent) {
      // Adding the root after inflation keeps root pointing at the layout root while still
      // attaching it when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageCutActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null result breaks out of this labeled block with id still holding the failing id and
    // skips the return; for example, if iv_cut_preview is found but ll_info is not, id equals
    // R.id.ll_info when control reaches the code after the block.
    missingId: {
      id = R.id.iv_cut_preview;
      DashedLineImageView ivCutPreview = (DashedLineImageView) o_2.P(id, rootView);
      if (ivCutPreview == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) o_2.P(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_line_draft;
      LinearLayout llLineDraft = (LinearLayout) o_2.P(id, rootView);
      if (llLineDraft == null) {
        break missingId;
      }

      id = R.id.rv_selector;
      RecyclerView rvSelector = (RecyclerView) o_2.P(id, rootView);
      if (rvSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_real_size;
      TextView tvImageRealSize = (TextView) o_2.P(id, rootView);
      if (tvImageRealSize == null) {
        break missingId;
      }

      id = R.id.tv_line_draft;
      MaterialTextView tvLineDraft = (MaterialTextView) o_2.P(id, rootView);
      if (tvLineDraft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_paper_count;
      TextView tvPaperCount = (TextView) o_2.P(id, rootView);
      if (tvPaperCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException instead of the missing-view error.
      return new LargeImageCutActivityBinding((ConstraintLayout) rootView, ivCutPreview, llInfo,
          llLineDraft, rvSelector, toolbar, tvImageRealSize, tvLineDraft, tvMessage, tvPaperCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
