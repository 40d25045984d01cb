/*
 * Binds the doc_print_setting_panel_fragment layout, a ConstraintLayout root whose children are
 * ConstraintLayout groups, PrintSettingOptionView items, a PrintCountPicker, a RelativeLayout and
 * MaterialTextViews. inflate builds the view tree and hands its root to bind, which checks
 * twenty-one child ids in a fixed order before anything is constructed. Only twelve of those
 * children, plus the root, become fields. The other nine must still exist in the layout but are
 * dropped once checked.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.printer.print.view.widget.PrintCountPicker;
import com.landarix.printer.widget.PrintSettingOptionView;

public final class DocPrintSettingPanelFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clAntiCrease;

  @NonNull
  public final ConstraintLayout clConcentration;

  @NonNull
  public final ConstraintLayout clPaperSize;

  @NonNull
  public final ConstraintLayout clPrintModel;

  @NonNull
  public final PrintCountPicker pkPrintCount;

  @NonNull
  public final PrintSettingOptionView povAntiCrease;

  @NonNull
  public final PrintSettingOptionView povConcentration;

  @NonNull
  public final PrintSettingOptionView povPageSize;

  @NonNull
  public final PrintSettingOptionView povPrintModel;

  @NonNull
  public final PrintSettingOptionView povPrintRange;

  @NonNull
  public final RelativeLayout rlCustomPage;

  @NonNull
  public final MaterialTextView tvCustomPage;

  /**
   * Each field is assigned from the argument of the same name with no lookup or check, so code
   * that calls this constructor directly, bypassing bind, must supply the right views itself.
   */
  public DocPrintSettingPanelFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clAntiCrease, @NonNull ConstraintLayout clConcentration,
      @NonNull ConstraintLayout clPaperSize, @NonNull ConstraintLayout clPrintModel,
      @NonNull PrintCountPicker pkPrintCount, @NonNull PrintSettingOptionView povAntiCrease,
      @NonNull PrintSettingOptionView povConcentration,
      @NonNull PrintSettingOptionView povPageSize,
      @NonNull PrintSettingOptionView povPrintModel, @NonNull PrintSettingOptionView povPrintRange,
      @NonNull RelativeLayout rlCustomPage, @NonNull MaterialTextView tvCustomPage) {
    this.root = root;
    this.clAntiCrease = clAntiCrease;
    this.clConcentration = clConcentration;
    this.clPaperSize = clPaperSize;
    this.clPrintModel = clPrintModel;
    this.pkPrintCount = pkPrintCount;
    this.povAntiCrease = povAntiCrease;
    this.povConcentration = povConcentration;
    this.povPageSize = povPageSize;
    this.povPrintModel = povPrintModel;
    this.povPrintRange = povPrintRange;
    this.rlCustomPage = rlCustomPage;
    this.tvCustomPage = tvCustomPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DocPrintSettingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so no parent layout params are generated for the root, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocPrintSettingPanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.doc_print_setting_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocPrintSettingPanelFragmentBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_anti_crease;
      // A null result for this id leaves the labelled block at once, skipping every later lookup
      // and the constructor call.
      ConstraintLayout clAntiCrease = (ConstraintLayout) o_2.P(id, rootView);
      if (clAntiCrease == null) {
        break missingId;
      }

      id = R.id.cl_concentration;
      ConstraintLayout clConcentration = (ConstraintLayout) o_2.P(id, rootView);
      if (clConcentration == null) {
        break missingId;
      }

      // cl_count is required to exist but is not passed on, so a layout without it fails here even
      // though no field refers to it; cl_print_range and cl_setting below are the same.
      id = R.id.cl_count;
      ConstraintLayout clCount = (ConstraintLayout) o_2.P(id, rootView);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_paper_size;
      ConstraintLayout clPaperSize = (ConstraintLayout) o_2.P(id, rootView);
      if (clPaperSize == null) {
        break missingId;
      }

      id = R.id.cl_print_model;
      ConstraintLayout clPrintModel = (ConstraintLayout) o_2.P(id, rootView);
      if (clPrintModel == null) {
        break missingId;
      }

      id = R.id.cl_print_range;
      ConstraintLayout clPrintRange = (ConstraintLayout) o_2.P(id, rootView);
      if (clPrintRange == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = (ConstraintLayout) o_2.P(id, rootView);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.pk_print_count;
      // A view with this id that is not a PrintCountPicker throws ClassCastException here instead
      // of reaching the missing-id path.
      PrintCountPicker pkPrintCount = (PrintCountPicker) o_2.P(id, rootView);
      if (pkPrintCount == null) {
        break missingId;
      }

      id = R.id.pov_anti_crease;
      PrintSettingOptionView povAntiCrease = (PrintSettingOptionView) o_2.P(id, rootView);
      if (povAntiCrease == null) {
        break missingId;
      }

      id = R.id.pov_concentration;
      PrintSettingOptionView povConcentration = (PrintSettingOptionView) o_2.P(id, rootView);
      if (povConcentration == null) {
        break missingId;
      }

      id = R.id.pov_page_size;
      PrintSettingOptionView povPageSize = (PrintSettingOptionView) o_2.P(id, rootView);
      if (povPageSize == null) {
        break missingId;
      }

      id = R.id.pov_print_model;
      PrintSettingOptionView povPrintModel = (PrintSettingOptionView) o_2.P(id, rootView);
      if (povPrintModel == null) {
        break missingId;
      }

      id = R.id.pov_print_range;
      PrintSettingOptionView povPrintRange = (PrintSettingOptionView) o_2.P(id, rootView);
      if (povPrintRange == null) {
        break missingId;
      }

      id = R.id.rl_custom_page;
      RelativeLayout rlCustomPage = (RelativeLayout) o_2.P(id, rootView);
      if (rlCustomPage == null) {
        break missingId;
      }

      // From here on, six of the seven tv_ lookups are checks only; only tv_custom_page is kept,
      // and the rest are discarded after the null test.
      id = R.id.tv_anti_crease;
      MaterialTextView tvAntiCrease = (MaterialTextView) o_2.P(id, rootView);
      if (tvAntiCrease == null) {
        break missingId;
      }

      id = R.id.tv_concentration;
      MaterialTextView tvConcentration = (MaterialTextView) o_2.P(id, rootView);
      if (tvConcentration == null) {
        break missingId;
      }

      id = R.id.tv_custom_page;
      MaterialTextView tvCustomPage = (MaterialTextView) o_2.P(id, rootView);
      if (tvCustomPage == null) {
        break missingId;
      }

      id = R.id.tv_paper_size;
      MaterialTextView tvPaperSize = (MaterialTextView) o_2.P(id, rootView);
      if (tvPaperSize == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      MaterialTextView tvPrintCount = (MaterialTextView) o_2.P(id, rootView);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_print_model;
      MaterialTextView tvPrintModel = (MaterialTextView) o_2.P(id, rootView);
      if (tvPrintModel == null) {
        break missingId;
      }

      id = R.id.tv_print_range;
      MaterialTextView tvPrintRange = (MaterialTextView) o_2.P(id, rootView);
      if (tvPrintRange == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must itself be a ConstraintLayout. Otherwise
      // ClassCastException is thrown, but only after all twenty-one checks pass. The arguments
      // follow the constructor's parameter order.
      return new DocPrintSettingPanelFragmentBinding((ConstraintLayout) rootView, clAntiCrease,
          clConcentration, clPaperSize, clPrintModel, pkPrintCount, povAntiCrease, povConcentration,
          povPageSize, povPrintModel, povPrintRange, rlCustomPage, tvCustomPage);
    }
    // Worked case: if every view through pov_print_range resolves but rl_custom_page does not, id
    // still holds R.id.rl_custom_page, so the message ends with its full resource name in
    // package:id/rl_custom_page form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
