/*
 * Binds the single_image_edit_activity layout: a ConstraintLayout root with a fragment container,
 * a scroll container, a PrintToolbar, a FreeEditView and a sub-panel close view. inflate creates
 * the tree and hands it to bind, which checks the five children in a fixed order and stops at the
 * first that yields null. The constructor also fills two alias fields that hold the same objects
 * as freeEditView and fragmentContainer.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.image.common.view.widget.FreeEditView;

import androidx.viewbinding.ViewBinding;

public final class TalriNoActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final ScrollView scrollContainer;

  public final PrintToolbar toolbar;

  public final FreeEditView freeEditView;

  public final View subPanelClose;

  // Aliases for the names some callers use for these views.
  public final FreeEditView imageEditView;
  public final FragmentContainerView panelView;

  /**
   * Takes the children as given; bind is the path that ensures none of them is null.
   */
  public TalriNoActivityBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainer, ScrollView scrollContainer,
      PrintToolbar toolbar, FreeEditView freeEditView,
      View subPanelClose) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.freeEditView = freeEditView;
    this.subPanelClose = subPanelClose;
    // These reads rely on the field assignments above having run first, so both alias lines must
    // stay after them.
    this.imageEditView = this.freeEditView;
    this.panelView = this.fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TalriNoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TalriNoActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only guides layout params. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.single_image_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TalriNoActivityBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run fcv, sv_container, toolbar, v_free_edit, v_sub_panel_close. id is overwritten
      // before each one so the error path knows which one broke out.
      id = R.id.fcv;
      FragmentContainerView fragmentContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView scrollContainer = (ScrollView) o_2.P(id, rootView);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_free_edit;
      FreeEditView freeEditView = (FreeEditView) o_2.P(id, rootView);
      if (freeEditView == null) {
        break missingId;
      }

      id = R.id.v_sub_panel_close;
      View subPanelClose = o_2.P(id, rootView);
      if (subPanelClose == null) {
        break missingId;
      }

      return new TalriNoActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          scrollContainer, toolbar, freeEditView, subPanelClose);
    }
    // If fcv and sv_container resolve but toolbar does not, id is R.id.toolbar here and the
    // exception names id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
