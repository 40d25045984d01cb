/*
 * Binds the paper_width_selelctor_popup layout, a RelativeLayout root with a RecyclerView for the
 * paper list. bind checks two ids in order and builds the binding only when both give non-null
 * results. Otherwise it throws naming the first failing id. root holds the same object as rootView
 * under another name.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class PaperWidthSelelctorPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPaperList;

  // Aliases for the names some callers use for these views.
  public final RelativeLayout root;

  /**
   * root is copied from rootView after rootView is set, so both names hold the same
   * RelativeLayout.
   */
  public PaperWidthSelelctorPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPaperList) {
    this.rootView = rootView;
    this.rvPaperList = rvPaperList;
    this.root = this.rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperWidthSelelctorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperWidthSelelctorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params without being attached. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.paper_width_selelctor_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperWidthSelelctorPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tail;
      ImageView ivTail = (ImageView) o_2.P(id, rootView);
      if (ivTail == null) {
        break missingId;
      }

      id = R.id.rv_paper_list;
      RecyclerView rvPaperList = (RecyclerView) o_2.P(id, rootView);
      if (rvPaperList == null) {
        break missingId;
      }

      return new PaperWidthSelelctorPopupBinding((RelativeLayout) rootView, rvPaperList);
    }
    // Reached only through a break, so id is the id whose lookup returned null, for example
    // rv_paper_list when iv_tail passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
