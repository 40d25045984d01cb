/*
 * Binds the wide_free_edit_activity layout, keeping typed references to a MaterialButton, the
 * fragment container, a FrameLayout, the print toolbar, a MaterialTextView, the vEditPanelClose
 * view and the FreeEditWideView editor. Both inflate overloads end in bind, which checks eleven
 * child ids in a fixed order and throws a NullPointerException naming the first absent one. The
 * constructor then gives the editor three extra names and also exposes vEditPanelClose as
 * btnPrint, all referring to the same objects.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import j1.a_2;

public final class WideFreeEditActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btUnitType;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SelectPaperPrintToolbar toolbar;

  @NonNull
  public final MaterialTextView tvItemSize;

  @NonNull
  public final View vEditPanelClose;

  /**
   * freeEditView, freeEditWideView and wideEditView hold this same object.
   */
  @NonNull
  public final FreeEditWideView vFreeEdit;

  // Aliases for the names some callers use for these views.
  public final FreeEditWideView freeEditView;
  public final FreeEditWideView freeEditWideView;
  public final FreeEditWideView wideEditView;

  /** The panel-close view under the name the screen wires it by. */
  public final View btnPrint;

  /**
   * Parameters arrive in the order bind finds them; cl_container and sv_container are checked by
   * bind but not passed in.
   */
  public WideFreeEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btUnitType, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout flContainer, @NonNull SelectPaperPrintToolbar toolbar,
      @NonNull MaterialTextView tvItemSize, @NonNull View vEditPanelClose,
      @NonNull FreeEditWideView vFreeEdit, @NonNull View viewLine, @NonNull View viewLineWhite) {
    this.rootView = rootView;
    this.btUnitType = btUnitType;
    this.fragmentContainer = fragmentContainer;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvItemSize = tvItemSize;
    this.vEditPanelClose = vEditPanelClose;
    this.vFreeEdit = vFreeEdit;
    // All three aliases read the field set just above, so they and vFreeEdit are one view.
    this.freeEditView = this.vFreeEdit;
    this.freeEditWideView = this.vFreeEdit;
    this.wideEditView = this.vFreeEdit;
    // Taken from the parameter rather than the field, but both hold the same view, so btnPrint and
    // vEditPanelClose are one object.
    this.btnPrint = vEditPanelClose;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideFreeEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideFreeEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.wide_free_edit_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideFreeEditActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Before each lookup, id takes the next resource id. A null result breaks out of this block
    // with id naming the missing view, and no later id is tried.
    missingId: {
      id = R.id.bt_unit_type;
      MaterialButton btUnitType = (MaterialButton) o_2.P(id, rootView);
      if (btUnitType == null) {
        break missingId;
      }

      // cl_container and sv_container must exist too; if either one is absent, bind stops.
      id = R.id.cl_container;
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
      FrameLayout flContainer = (FrameLayout) o_2.P(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = (ScrollView) o_2.P(id, rootView);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      MaterialTextView tvItemSize = (MaterialTextView) o_2.P(id, rootView);
      if (tvItemSize == null) {
        break missingId;
      }

      id = R.id.v_edit_panel_close;
      View vEditPanelClose = o_2.P(id, rootView);
      if (vEditPanelClose == null) {
        break missingId;
      }

      id = R.id.v_free_edit;
      FreeEditWideView vFreeEdit = (FreeEditWideView) o_2.P(id, rootView);
      if (vFreeEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = o_2.P(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_white;
      View viewLineWhite = o_2.P(id, rootView);
      if (viewLineWhite == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // eleven children were found.
      return new WideFreeEditActivityBinding((ConstraintLayout) rootView, btUnitType,
          fragmentContainer, flContainer, toolbar, tvItemSize, vEditPanelClose, vFreeEdit, viewLine,
          viewLineWhite);
    }
    // getResourceName yields package:type/entry, for example a message ending in :id/v_free_edit
    // when the editor view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
