/*
 * Binds the views of the content_detail_activity layout to typed final fields, so callers reach
 * each view without repeated lookups. Callers start from one of the inflate overloads or call bind
 * on a root that is already inflated. inflate builds the view tree and always hands it to bind.
 * bind looks up each required id in a fixed order, then either builds the binding through the
 * constructor or throws an exception naming the first id whose lookup returned null. After
 * construction the object only holds references, so each field points at the same view for the
 * life of the binding.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ContentDetailActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts whatever root it receives to ConstraintLayout, so only a
   * layout whose root has that type can be bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final Group groupBottomBar;

  @NonNull
  public final ShapeableImageView ivAuthorPortrait;

  @NonNull
  public final ImageView ivCircleBack;

  @NonNull
  public final LottieAnimationView lavCollect;

  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAuthorName;

  @NonNull
  public final MaterialTextView tvCollect;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvExpand;

  @NonNull
  public final MaterialTextView tvLikeCount;

  @NonNull
  public final MaterialTextView tvMaterial;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vMaterialLine;

  // Aliases for the names some callers use for these views.
  public final ImageView floatingTitleBar;
  public final FrameLayout headerView;
  public final ThemeToolbar titleBar;
  public final ImageView ivBack;
  public final NestedScrollView scrollView;
  public final RecyclerView rvMaterials;
  public final View layoutTitleBar;
  public final View ivShare;
  public final View ivDownload;
  public final View layoutMaterialHeader;
  public final View vMaterialDivider;
  public final View layoutBottomBar;

  /**
   * Stores the views it is given and performs no lookups or null checks of its own. bind is the
   * path that guarantees every argument is non-null, so a direct caller must supply views from the
   * matching layout.
   */
  public ContentDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull FrameLayout flHeadContainer,
      @NonNull Group groupBottomBar, @NonNull ShapeableImageView ivAuthorPortrait,
      @NonNull ImageView ivCircleBack, @NonNull LottieAnimationView lavCollect,
      @NonNull LottieAnimationView lavLike, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvContent, @NonNull ThemeToolbar toolbar,
      @NonNull MaterialTextView tvAuthorName, @NonNull MaterialTextView tvCollect,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvExpand,
      @NonNull MaterialTextView tvLikeCount, @NonNull MaterialTextView tvMaterial,
      @NonNull MaterialTextView tvTitle, @NonNull View vBottomBarBg,
      @NonNull View vMaterialLine) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.flHeadContainer = flHeadContainer;
    this.groupBottomBar = groupBottomBar;
    this.ivAuthorPortrait = ivAuthorPortrait;
    this.ivCircleBack = ivCircleBack;
    this.lavCollect = lavCollect;
    this.lavLike = lavLike;
    this.nestedScrollView = nestedScrollView;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvAuthorName = tvAuthorName;
    this.tvCollect = tvCollect;
    this.tvDescription = tvDescription;
    this.tvExpand = tvExpand;
    this.tvLikeCount = tvLikeCount;
    this.tvMaterial = tvMaterial;
    this.tvTitle = tvTitle;
    this.vMaterialLine = vMaterialLine;
    // The alias assignments read fields assigned above, so they must stay after those assignments.
    this.floatingTitleBar = this.ivCircleBack;
    this.headerView = this.flHeadContainer;
    this.titleBar = this.toolbar;
    this.ivBack = ivCircleBack;
    this.scrollView = nestedScrollView;
    this.rvMaterials = rvContent;
    this.layoutTitleBar = toolbar;
    this.ivShare = tvCollect;
    this.ivDownload = btnPrint;
    this.layoutMaterialHeader = tvMaterial;
    this.vMaterialDivider = vMaterialLine;
    this.layoutBottomBar = groupBottomBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. No layout params are derived from a container and the view is not
    // attached, so placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attachToRoot is forced to false: the inflater uses parent only to
    // build layout params, and attaching happens at most once, through addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the last
    // id tried when a lookup fails.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Only a full
    // set of views reaches the return inside, so the code after the block runs only on failure.
    // Example: if the btn_print lookup returns null, id stays R.id.btn_print, the later lookups
    // are skipped, and the message names btn_print.
    missingId: {
      id = R.id.barrier_author;
      // Like every id checked here, this one must resolve for bind to succeed. If a view is found
      // under an id but has a different type, the cast throws ClassCastException instead of the
      // missing-view exception.
      Barrier barrierAuthor = (Barrier) ActivityUtils.findChildViewById(id, rootView);
      if (barrierAuthor == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.fl_head_container;
      FrameLayout flHeadContainer = (FrameLayout) ActivityUtils.findChildViewById(id, rootView);
      if (flHeadContainer == null) {
        break missingId;
      }

      id = R.id.group_bottom_bar;
      Group groupBottomBar = (Group) ActivityUtils.findChildViewById(id, rootView);
      if (groupBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_author_portrait;
      ShapeableImageView ivAuthorPortrait = (ShapeableImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivAuthorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_circle_back;
      ImageView ivCircleBack = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivCircleBack == null) {
        break missingId;
      }

      id = R.id.lav_collect;
      LottieAnimationView lavCollect = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (lavCollect == null) {
        break missingId;
      }

      id = R.id.lav_like;
      LottieAnimationView lavLike = (LottieAnimationView) ActivityUtils.findChildViewById(id, rootView);
      if (lavLike == null) {
        break missingId;
      }

      // The scroll view is looked up under the id nsv, and that local value becomes the
      // nestedScrollView field.
      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ActivityUtils.findChildViewById(id, rootView);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      MaterialTextView tvAuthorName = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      MaterialTextView tvCollect = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      MaterialTextView tvExpand = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      MaterialTextView tvLikeCount = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_material;
      MaterialTextView tvMaterial = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this id passes and no cast can fail
      // here.
      id = R.id.v_bottom_bar_bg;
      View vBottomBarBg = ActivityUtils.findChildViewById(id, rootView);
      if (vBottomBarBg == null) {
        break missingId;
      }

      id = R.id.v_material_line;
      View vMaterialLine = ActivityUtils.findChildViewById(id, rootView);
      if (vMaterialLine == null) {
        break missingId;
      }

      // The root is cast only after every id has been found, so a root of another type fails with
      // ClassCastException at this point, not at the start of bind.
      return new ContentDetailActivityBinding((ConstraintLayout) rootView, btnPrint, flHeadContainer,
          groupBottomBar, ivAuthorPortrait, ivCircleBack, lavCollect, lavLike, nsv, rvContent,
          toolbar, tvAuthorName, tvCollect, tvDescription, tvExpand, tvLikeCount, tvMaterial,
          tvTitle, vBottomBarBg, vMaterialLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer. It throws Resources.NotFoundException if the id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
