/*
 * Binds the tattoo_home_fragment layout: a ConstraintLayout root with a RecyclerView, a
 * ThemeToolbar, a guide text view and two plain views. It implements ViewBinding, so callers
 * needing that interface can read the root through getRoot(). bind walks seven ids, fails on the
 * first one absent, and otherwise keeps five of the found views plus the root. The two plain views
 * are also reachable through divider-named alias fields, and a() returns the same root as
 * getRoot().
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooHomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView example;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView printerGuide;

  @NonNull
  public final View vFreedomEdit;

  @NonNull
  public final View vLargeImageCut;

  // Aliases for the names some callers use for these views.
  public final View freedomEditDivider;
  public final View largeImageCutDivider;

  public TattooHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView example, @NonNull ThemeToolbar toolbar,
      @NonNull MaterialTextView printerGuide, @NonNull View vFreedomEdit,
      @NonNull View vLargeImageCut) {
    this.rootView = rootView;
    this.example = example;
    this.toolbar = toolbar;
    this.printerGuide = printerGuide;
    this.vFreedomEdit = vFreedomEdit;
    this.vLargeImageCut = vLargeImageCut;
    // freedomEditDivider and largeImageCutDivider refer to the same objects as vFreedomEdit and
    // vLargeImageCut. Because every field is final, each pair stays in step for the life of the
    // instance.
    this.freedomEditDivider = this.vFreedomEdit;
    this.largeImageCutDivider = this.vLargeImageCut;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  // BaseTabFragment takes a ViewBinding, which gives its root as getRoot().
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TattooHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tattoo_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooHomeFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_example;
      RecyclerView example = (RecyclerView) o_2.P(id, rootView);
      if (example == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // bind also requires tv_freedom_edit and tv_large_image_cut. A layout lacking either throws
      // with that resource name before printerGuide is looked up.
      id = R.id.tv_freedom_edit;
      MaterialTextView tvFreedomEdit = (MaterialTextView) o_2.P(id, rootView);
      if (tvFreedomEdit == null) {
        break missingId;
      }

      id = R.id.tv_large_image_cut;
      MaterialTextView tvLargeImageCut = (MaterialTextView) o_2.P(id, rootView);
      if (tvLargeImageCut == null) {
        break missingId;
      }

      // The printerGuide field comes from the id tv_printer_operate_guide, so the field name and
      // the layout id differ. Search for this id when editing the layout.
      id = R.id.tv_printer_operate_guide;
      MaterialTextView printerGuide = (MaterialTextView) o_2.P(id, rootView);
      if (printerGuide == null) {
        break missingId;
      }

      id = R.id.v_freedom_edit;
      View vFreedomEdit = o_2.P(id, rootView);
      if (vFreedomEdit == null) {
        break missingId;
      }

      id = R.id.v_large_image_cut;
      View vLargeImageCut = o_2.P(id, rootView);
      if (vLargeImageCut == null) {
        break missingId;
      }

      // The argument order example, toolbar, printerGuide, vFreedomEdit, vLargeImageCut must match
      // the constructor. The last two are both plain Views, so swapping them would compile without
      // any error.
      return new TattooHomeFragmentBinding((ConstraintLayout) rootView, example, toolbar,
          printerGuide, vFreedomEdit, vLargeImageCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
