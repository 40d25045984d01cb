/*
 * Binds the tattoo_edit_activity layout: a ConstraintLayout root with a unit-type button, a
 * fragment container, a frame container, a scroll container, a SelectPaperPrintToolbar, a size
 * label, an edit-panel close view, horizontal and vertical rulers and a FreeEditTattooView.
 * inflate hands the new tree to bind. bind requires eleven child ids in order and throws naming
 * the first that yields null. canvasView is a second field for the same object as tattooEdit.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.image.common.view.view.RulerView;
import com.landarix.image.tattoo.widget.FreeEditTattooView;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import androidx.viewbinding.ViewBinding;

public final class TattooEditActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton unitTypeButton;

  public final FragmentContainerView fragmentContainer;

  public final FrameLayout container;

  public final ScrollView scrollContainer;

  public final SelectPaperPrintToolbar toolbar;

  public final MaterialTextView itemSizeText;

  public final View editPanelClose;

  public final RulerView horizontalRuler;

  public final FreeEditTattooView tattooEdit;

  public final RulerView verticalRuler;

  // Aliases for the names some callers use for these views.
  public final FreeEditTattooView canvasView;

  /**
   * Expects the ten children that bind resolved; canvasView is derived here rather than passed in.
   */
  public TattooEditActivityBinding(ConstraintLayout rootView,
      MaterialButton unitTypeButton, FragmentContainerView fragmentContainer,
      FrameLayout container, ScrollView scrollContainer,
      SelectPaperPrintToolbar toolbar, MaterialTextView itemSizeText,
      View editPanelClose, RulerView horizontalRuler,
      FreeEditTattooView tattooEdit, RulerView verticalRuler) {
    this.rootView = rootView;
    this.unitTypeButton = unitTypeButton;
    this.fragmentContainer = fragmentContainer;
    this.container = container;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.itemSizeText = itemSizeText;
    this.editPanelClose = editPanelClose;
    this.horizontalRuler = horizontalRuler;
    this.tattooEdit = tattooEdit;
    this.verticalRuler = verticalRuler;
    // Assigned last so that it copies the tattooEdit reference already set above.
    this.canvasView = this.tattooEdit;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooEditActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooEditActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only guides layout params. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.tattoo_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooEditActivityBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Eleven ids are checked top to bottom. id is reassigned before each call so the error path
      // reports the one that stopped the chain.
      id = R.id.bt_unit_type;
      MaterialButton unitTypeButton = (MaterialButton) o_2.P(id, rootView);
      if (unitTypeButton == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // cl_container only has to exist and be a ConstraintLayout; no field holds it.
      ConstraintLayout clContainer = (ConstraintLayout) o_2.P(id, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fragmentContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) o_2.P(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView scrollContainer = (ScrollView) o_2.P(id, rootView);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      MaterialTextView itemSizeText = (MaterialTextView) o_2.P(id, rootView);
      if (itemSizeText == null) {
        break missingId;
      }

      id = R.id.v_edit_panel_close;
      View editPanelClose = o_2.P(id, rootView);
      if (editPanelClose == null) {
        break missingId;
      }

      id = R.id.v_horizontal_ruler;
      // Both rulers must be RulerView instances, otherwise the cast throws ClassCastException.
      RulerView horizontalRuler = (RulerView) o_2.P(id, rootView);
      if (horizontalRuler == null) {
        break missingId;
      }

      id = R.id.v_tattoo_edit;
      FreeEditTattooView tattooEdit = (FreeEditTattooView) o_2.P(id, rootView);
      if (tattooEdit == null) {
        break missingId;
      }

      id = R.id.v_vertical_ruler;
      RulerView verticalRuler = (RulerView) o_2.P(id, rootView);
      if (verticalRuler == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, and this cast runs only after all eleven
      // children have resolved.
      return new TattooEditActivityBinding((ConstraintLayout) rootView, unitTypeButton,
          fragmentContainer, container, scrollContainer, toolbar, itemSizeText, editPanelClose,
          horizontalRuler, tattooEdit, verticalRuler);
    }
    // If bt_unit_type, cl_container and fcv resolve but fl_container does not, id is
    // R.id.fl_container and the message ends with id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
