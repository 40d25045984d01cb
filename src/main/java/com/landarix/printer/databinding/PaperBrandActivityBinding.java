/*
 * Binds the paper_brand_activity layout: a confirm button, a back icon, a RecyclerView of brands
 * and two text views under a ConstraintLayout root. inflate hands the new root to bind. bind
 * checks six ids in order and either constructs the binding or throws with the resource name of
 * the first id that gave null. confirmButton holds the same button as btnConfirm.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class PaperBrandActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPaperBrand;

  @NonNull
  public final TextView tvNoneOfTheAbove;

  @NonNull
  public final TextView tvViewPaperBrand;

  // Aliases for the names some callers use for these views.
  public final MaterialButton confirmButton;

  /**
   * The confirmButton alias is set last from btnConfirm, and both fields are final, so the two
   * names always hold one button for the life of the binding.
   */
  public PaperBrandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvPaperBrand, @NonNull TextView tvNoneOfTheAbove,
      @NonNull TextView tvViewPaperBrand) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rvPaperBrand = rvPaperBrand;
    this.tvNoneOfTheAbove = tvNoneOfTheAbove;
    this.tvViewPaperBrand = tvViewPaperBrand;
    this.confirmButton = this.btnConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBrandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBrandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params to the inflated root. attachToParent true needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.paper_brand_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBrandActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, so at any break id names the lookup that failed.
    // If rv_paper_brand is absent, btn_confirm and iv_back have already passed and the message
    // names rv_paper_brand.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) o_2.P(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) o_2.P(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_paper_brand;
      RecyclerView rvPaperBrand = (RecyclerView) o_2.P(id, rootView);
      if (rvPaperBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_text;
      MaterialTextView tvBrandText = (MaterialTextView) o_2.P(id, rootView);
      if (tvBrandText == null) {
        break missingId;
      }

      id = R.id.tv_none_of_the_above;
      TextView tvNoneOfTheAbove = (TextView) o_2.P(id, rootView);
      if (tvNoneOfTheAbove == null) {
        break missingId;
      }

      id = R.id.tv_view_paper_brand;
      TextView tvViewPaperBrand = (TextView) o_2.P(id, rootView);
      if (tvViewPaperBrand == null) {
        break missingId;
      }

      // The cast assumes the layout's root type. A different root fails here with
      // ClassCastException rather than at the id checks.
      return new PaperBrandActivityBinding((ConstraintLayout) rootView, btnConfirm, ivBack,
          rvPaperBrand, tvNoneOfTheAbove, tvViewPaperBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
