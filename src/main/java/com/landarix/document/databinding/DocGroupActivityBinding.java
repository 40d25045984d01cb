/*
 * Binds the document-group screen: the title bar, tab strip and indicator, a pager, import and
 * upload buttons, and three included bars. Plain children are found and cast directly. Each
 * included bar is found as a plain View and then handed to its own binding class, so that class's
 * bind checks its inner views. An instance comes from inflate or from bind on an existing root,
 * and bind stops at the first missing view with an exception naming it.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.databinding.ThemeManageBarIncludeBinding;
import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.doc_group_activity. */
public final class DocGroupActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar titleBar;

  @NonNull
  public final SelectedBoldTabLayout tabLayout;

  @NonNull
  public final ImageTabLayoutIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MaterialButton btnImport;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Binding of the included bar with id select_bar, built by ThemeManageBarIncludeBinding.bind.
   */
  @NonNull
  public final ThemeManageBarIncludeBinding selectBar;

  /**
   * manageBar and layoutManage are two different included views, manage_bar and layout_manage.
   * Each is bound on its own by DocManageBarBinding, so they hold separate bar instances.
   */
  @NonNull
  public final DocManageBarBinding manageBar;

  @NonNull
  public final DocManageBarBinding layoutManage;

  private DocGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar titleBar,
      @NonNull SelectedBoldTabLayout tabLayout,
      @NonNull ImageTabLayoutIndicator tabIndicator,
      @NonNull ViewPager2 viewPager,
      @NonNull MaterialButton btnImport,
      @NonNull MaterialButton btnUpload,
      @NonNull ThemeManageBarIncludeBinding selectBar,
      @NonNull DocManageBarBinding manageBar,
      @NonNull DocManageBarBinding layoutManage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.btnImport = btnImport;
    this.btnUpload = btnUpload;
    this.selectBar = selectBar;
    this.manageBar = manageBar;
    this.layoutManage = layoutManage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.doc_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed, and the error message then names that view.
    missingId: {
      id = R.id.title_bar;
      ThemeToolbar titleBar = (ThemeToolbar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      SelectedBoldTabLayout tabLayout = (SelectedBoldTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tab_indicator;
      ImageTabLayoutIndicator tabIndicator = (ImageTabLayoutIndicator) rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.btn_import;
      MaterialButton btnImport = (MaterialButton) rootView.findViewById(id);
      if (btnImport == null) {
        break missingId;
      }
      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }
      id = R.id.select_bar;
      View selectBarView = rootView.findViewById(id);
      if (selectBarView == null) {
        break missingId;
      }
      // The included view was found, so the nested bind now checks its inner views. If one of them
      // is missing, that bind throws its own exception naming the inner id, not this method's.
      ThemeManageBarIncludeBinding selectBar = ThemeManageBarIncludeBinding.bind(selectBarView);
      id = R.id.manage_bar;
      View manageBarView = rootView.findViewById(id);
      if (manageBarView == null) {
        break missingId;
      }
      // Same two steps for the manage bar: the include root must exist here, and
      // DocManageBarBinding.bind then requires ll_bottom, btn_select_all and btn_delete inside it.
      DocManageBarBinding manageBar = DocManageBarBinding.bind(manageBarView);
      id = R.id.layout_manage;
      View layoutManageView = rootView.findViewById(id);
      if (layoutManageView == null) {
        break missingId;
      }
      DocManageBarBinding layoutManage = DocManageBarBinding.bind(layoutManageView);

      // The root must be a ConstraintLayout or this cast throws.
      return new DocGroupActivityBinding((ConstraintLayout) rootView,
          titleBar,
          tabLayout,
          tabIndicator,
          viewPager,
          btnImport,
          btnUpload,
          selectBar,
          manageBar,
          layoutManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
