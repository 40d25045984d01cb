/*
 * Wraps the inflated view_paper_brand_bottom_dialog layout in typed fields, so callers reach its
 * root, confirm button, content layout and scroll view without casting. Both inflate overloads
 * build the view tree and pass its root to bind. bind checks each required id in a fixed order and
 * builds the binding only when every check returns non-null. The first null leaves the labelled
 * block, and bind then throws a NullPointerException that names that id, so a layout that loses
 * one of these views fails as soon as it is bound.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;

public final class ViewPaperBrandBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Same object as rootView, because bind passes the root, cast to ConstraintLayout, for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  public ViewPaperBrandBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperBrandBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperBrandBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand afterwards, so bind gets the
    // layout's own root; if it attached, inflate would return the parent instead. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_paper_brand_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperBrandBottomDialogBinding bind(@NonNull View rootView) {
    // id is set before each check, so when a break leaves the labelled block it still holds the id
    // whose result was null.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast before any check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // These ids are still required, although no field holds them, and a null result stops the
      // bind just like a field's view would.
      id = R.id.iv_content1;
      ImageView ivContent1 = (ImageView) o_2.P(R.id.iv_content1, rootView);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.iv_content2;
      ImageView ivContent2 = (ImageView) o_2.P(R.id.iv_content2, rootView);
      if (ivContent2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) o_2.P(R.id.scrollView, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) o_2.P(R.id.tv_content1, rootView);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) o_2.P(R.id.tv_content2, rootView);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPaperBrandBottomDialogBinding((ConstraintLayout) rootView, btnConfirm,
          contentLayout, scrollView);
    }
    // Reached only through a break. For example, if the tv_title check returns null, id is
    // R.id.tv_title and the message ends with that id's resource name, in the package:id/tv_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
