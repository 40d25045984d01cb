/*
 * Binds the doc_viewing_activity layout: a ConstraintLayout root with a ThemeToolbar, a
 * ViewPager2, a FragmentContainerView, two ImageViews, three CheckBoxes, a MaterialButton, a
 * MaterialTextView and several plain View children. bind resolves fourteen child ids in a fixed
 * order and passes all of them, with the cast root, to the constructor. The constructor keeps
 * eleven as fields and adds viewPager as a second name for the pager.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class DocViewingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final CheckBox cbLayout;

  @NonNull
  public final CheckBox cbPageNum;

  @NonNull
  public final CheckBox cbSetting;

  @NonNull
  public final View fBg;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvPaperSize;

  @NonNull
  public final ViewPager2 vpDocContent;

  // Aliases for the names some callers use for these views.
  public final ViewPager2 viewPager;

  /**
   * vBottomBar, vDocBg and vPageNumBg are accepted but not stored, so the binding exposes no field
   * for them. bind still fails if any of them is absent from the layout.
   */
  public DocViewingActivityBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnPrint, @NonNull CheckBox cbLayout, @NonNull CheckBox cbPageNum,
      @NonNull CheckBox cbSetting, @NonNull View fBg, @NonNull FragmentContainerView fcv,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivPrevPage,
      @NonNull ThemeToolbar toolbar, @NonNull MaterialTextView tvPaperSize,
      @NonNull View vBottomBar, @NonNull View vDocBg, @NonNull View vPageNumBg,
      @NonNull ViewPager2 vpDocContent) {
    this.root = root;
    this.btnPrint = btnPrint;
    this.cbLayout = cbLayout;
    this.cbPageNum = cbPageNum;
    this.cbSetting = cbSetting;
    this.fBg = fBg;
    this.fcv = fcv;
    this.ivNextPage = ivNextPage;
    this.ivPrevPage = ivPrevPage;
    this.toolbar = toolbar;
    this.tvPaperSize = tvPaperSize;
    this.vpDocContent = vpDocContent;
    // viewPager always holds the same ViewPager2 object as vpDocContent.
    this.viewPager = this.vpDocContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DocViewingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocViewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment happens through addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.doc_viewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocViewingActivityBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) o_2.P(id, rootView);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      CheckBox cbLayout = (CheckBox) o_2.P(id, rootView);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.cb_page_num;
      CheckBox cbPageNum = (CheckBox) o_2.P(id, rootView);
      if (cbPageNum == null) {
        break missingId;
      }

      id = R.id.cb_setting;
      CheckBox cbSetting = (CheckBox) o_2.P(id, rootView);
      if (cbSetting == null) {
        break missingId;
      }

      id = R.id.f_bg;
      // f_bg is taken as a plain View, so no cast can fail for it; only its absence ends the
      // block. The same holds for the three v_ views further down.
      View fBg = o_2.P(id, rootView);
      if (fBg == null) {
        break missingId;
      }

      id = R.id.fcv;
      // A view under this id that is not a FragmentContainerView throws ClassCastException here
      // rather than being reported as missing.
      FragmentContainerView fcv = (FragmentContainerView) o_2.P(id, rootView);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      ImageView ivNextPage = (ImageView) o_2.P(id, rootView);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_prev_page;
      ImageView ivPrevPage = (ImageView) o_2.P(id, rootView);
      if (ivPrevPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_paper_size;
      MaterialTextView tvPaperSize = (MaterialTextView) o_2.P(id, rootView);
      if (tvPaperSize == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      View vBottomBar = o_2.P(id, rootView);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.v_doc_bg;
      View vDocBg = o_2.P(id, rootView);
      if (vDocBg == null) {
        break missingId;
      }

      id = R.id.v_page_num_bg;
      View vPageNumBg = o_2.P(id, rootView);
      if (vPageNumBg == null) {
        break missingId;
      }

      id = R.id.vp_doc_content;
      // vp_doc_content is checked last, so if it and any earlier view are both absent, the earlier
      // id is the one reported.
      ViewPager2 vpDocContent = (ViewPager2) o_2.P(id, rootView);
      if (vpDocContent == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, since it is cast rather than looked up.
      return new DocViewingActivityBinding((ConstraintLayout) rootView, btnPrint, cbLayout,
          cbPageNum, cbSetting, fBg, fcv, ivNextPage, ivPrevPage, toolbar, tvPaperSize,
          vBottomBar, vDocBg, vPageNumBg, vpDocContent);
    }
    // Worked case: if btn_print and cb_layout resolve but cb_page_num does not, id equals
    // R.id.cb_page_num at the break, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
