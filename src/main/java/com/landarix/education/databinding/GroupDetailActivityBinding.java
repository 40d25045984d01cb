/*
 * Collects the views of group_detail_activity into typed fields, several of which can also be
 * reached under a second name. inflate builds the layout unattached and passes its root to bind.
 * bind checks twenty child ids in order; the first null result jumps to a throw that carries that
 * id's resource name. Some found views are only checked and never stored, yet all twenty must
 * still exist in the layout for bind to return.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GroupDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton printButton;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group bottomBarGroup;

  @NonNull
  public final ImageView coverImage;

  /**
   * The constructor also assigns this same instance to collectIcon and ivCollect, so a change made
   * through any of the three names affects one animation view.
   */
  @NonNull
  public final LottieAnimationView collectAnimation;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView collectText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView diyText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView purchaseHintText;

  // Aliases for the names some callers use for these views.
  public final LottieAnimationView collectIcon;
  public final LottieAnimationView ivCollect;
  public final NestedScrollView contentLayout;
  public final MaterialTextView diyEntry;
  public final MaterialButton materialButton;
  public final RecyclerView materialRecyclerView;
  public final ThemeToolbar titleBar;

  public final MaterialButton backButton;

  /**
   * Only stores references and does no checks; bind is the path that makes sure every argument was
   * found.
   */
  public GroupDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton printButton, @NonNull Group bottomBarGroup,
      @NonNull ImageView coverImage, @NonNull LottieAnimationView collectAnimation,
      @NonNull NestedScrollView containerScroll, @NonNull RecyclerView materialList,
      @NonNull RecyclerView recommendationList, @NonNull RecyclerView themeList,
      @NonNull ThemeToolbar toolbar, @NonNull MaterialTextView collectText,
      @NonNull MaterialTextView descriptionText, @NonNull MaterialTextView diyText,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView purchaseHintText,
      @NonNull View vBottomBar, @NonNull View vMaterialBg) {
    this.root = rootView;
    this.printButton = printButton;
    this.bottomBarGroup = bottomBarGroup;
    this.coverImage = coverImage;
    this.collectAnimation = collectAnimation;
    this.containerScroll = containerScroll;
    this.materialList = materialList;
    this.recommendationList = recommendationList;
    this.themeList = themeList;
    this.toolbar = toolbar;
    this.collectText = collectText;
    this.descriptionText = descriptionText;
    this.diyText = diyText;
    this.nameText = nameText;
    this.purchaseHintText = purchaseHintText;
    // The alias fields copy fields that are already assigned, so these lines must stay after those
    // assignments. Each alias points at the same view object as its source field.
    this.collectIcon = this.collectAnimation;
    this.ivCollect = this.collectAnimation;
    this.contentLayout = this.containerScroll;
    this.diyEntry = this.diyText;
    this.materialButton = this.printButton;
    this.materialRecyclerView = this.materialList;
    this.titleBar = this.toolbar;
    this.backButton = this.printButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked for, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first one that is missing.
    int id;
    // Each lookup that returns null breaks out of this block with id left at the failing id; only
    // a full pass of all twenty checks reaches the return.
    missingId: {
      // The barrier must exist even though no field keeps it; the same holds for iv_cover_right,
      // space and tv_recommendation below.
      id = R.id.barrier;
      Barrier barrier = (Barrier) o_2.P(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton printButton = (MaterialButton) o_2.P(id, rootView);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.group_bottom_bar;
      Group bottomBarGroup = (Group) o_2.P(id, rootView);
      if (bottomBarGroup == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = (ImageView) o_2.P(id, rootView);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_right;
      ImageView ivCoverRight = (ImageView) o_2.P(id, rootView);
      if (ivCoverRight == null) {
        break missingId;
      }

      id = R.id.lav_collect;
      LottieAnimationView collectAnimation = (LottieAnimationView) o_2.P(id, rootView);
      if (collectAnimation == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView containerScroll = (NestedScrollView) o_2.P(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.rv_material_list;
      RecyclerView materialList = (RecyclerView) o_2.P(id, rootView);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.rv_recommendation_list;
      RecyclerView recommendationList = (RecyclerView) o_2.P(id, rootView);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.rv_theme_list;
      RecyclerView themeList = (RecyclerView) o_2.P(id, rootView);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) o_2.P(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      MaterialTextView collectText = (MaterialTextView) o_2.P(id, rootView);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView descriptionText = (MaterialTextView) o_2.P(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      MaterialTextView diyText = (MaterialTextView) o_2.P(id, rootView);
      if (diyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView nameText = (MaterialTextView) o_2.P(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_hint;
      MaterialTextView purchaseHintText = (MaterialTextView) o_2.P(id, rootView);
      if (purchaseHintText == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      MaterialTextView tvRecommendation = (MaterialTextView) o_2.P(id, rootView);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      View vBottomBar = o_2.P(id, rootView);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.v_material_bg;
      View vMaterialBg = o_2.P(id, rootView);
      if (vMaterialBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all twenty lookups, so a missing
      // child is reported ahead of a root of the wrong type.
      return new GroupDetailActivityBinding((ConstraintLayout) rootView, printButton,
          bottomBarGroup, coverImage, collectAnimation, containerScroll, materialList,
          recommendationList, themeList, toolbar, collectText, descriptionText, diyText, nameText,
          purchaseHintText, vBottomBar, vMaterialBg);
    }
    // For example, a missing tv_name gives a message made of the prefix followed by the full name
    // from getResourceName, which ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
