/*
 * Gives a screen typed, final references to the views of the tattoo_preview_activity layout. Both
 * inflate overloads inflate that layout and pass the result to bind. A caller that already holds
 * an inflated root can call bind directly. bind checks the required child ids one after another
 * and either builds the binding or throws on the first one that is absent. The constructor stores
 * each view and then points the alias fields at the same objects, so one view can be reached under
 * several names.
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

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import com.landarix.image.tattoo.widget.FreeEditTattooView;

import j1.a_2;

public final class TattooPreviewActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id fcv, not from an id spelled like this field.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Also reachable as vAddButton; both fields hold one object.
   */
  @NonNull
  public final ConstraintLayout llAddImg;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddTattoo;

  @NonNull
  public final MaterialTextView tvTattooLibrary;

  @NonNull
  public final View vEditPanelClose;

  /**
   * canvasView and tattooView hold this same object, so state set through any of the three names
   * lands on one view.
   */
  @NonNull
  public final FreeEditTattooView vTattooEdit;

  // Aliases for the names some callers use for these views.
  public final FreeEditTattooView canvasView;
  public final FreeEditTattooView tattooView;
  public final ConstraintLayout vAddButton;

  /**
   * bind calls this only after every lookup came back non-null; the constructor itself does no
   * checking.
   */
  public TattooPreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout llAddImg, @NonNull ScrollView svContainer,
      @NonNull ThemeToolbar toolbar, @NonNull MaterialTextView tvAddTattoo,
      @NonNull MaterialTextView tvTattooLibrary, @NonNull View vEditPanelClose,
      @NonNull FreeEditTattooView vTattooEdit) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.flContainer = flContainer;
    this.llAddImg = llAddImg;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvAddTattoo = tvAddTattoo;
    this.tvTattooLibrary = tvTattooLibrary;
    this.vEditPanelClose = vEditPanelClose;
    this.vTattooEdit = vTattooEdit;
    this.canvasView = this.vTattooEdit;
    this.tattooView = this.vTattooEdit;
    this.vAddButton = this.llAddImg;
  }

  @Override
  @NonNull
  public final View a() {
    // Returns the root passed to the constructor, which bind obtains by casting the inflated root.
    return rootView;
  }

  @NonNull
  public static TattooPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false: the parent is given only so the root receives
    // layout params for it, and attaching happens below.
    View root = inflater.inflate(R.layout.tattoo_preview_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooPreviewActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its id into id before the lookup. A null result breaks out of this labeled
    // block past the return, so id then names exactly the view that was absent and later ids are
    // never looked up.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = (ConstraintLayout) o_2.P(id, rootView);
      if (clPanel == null) {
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

      id = R.id.ll_add_img;
      ConstraintLayout llAddImg = (ConstraintLayout) o_2.P(id, rootView);
      if (llAddImg == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = (ScrollView) o_2.P(id, rootView);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_tattoo;
      MaterialTextView tvAddTattoo = (MaterialTextView) o_2.P(id, rootView);
      if (tvAddTattoo == null) {
        break missingId;
      }

      id = R.id.tv_tattoo_library;
      MaterialTextView tvTattooLibrary = (MaterialTextView) o_2.P(id, rootView);
      if (tvTattooLibrary == null) {
        break missingId;
      }

      id = R.id.v_edit_panel_close;
      View vEditPanelClose = o_2.P(id, rootView);
      if (vEditPanelClose == null) {
        break missingId;
      }

      id = R.id.v_tattoo_edit;
      FreeEditTattooView vTattooEdit = (FreeEditTattooView) o_2.P(id, rootView);
      if (vTattooEdit == null) {
        break missingId;
      }

      // The root is cast, not looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here even when all children exist.
      return new TattooPreviewActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          flContainer, llAddImg, svContainer, toolbar, tvAddTattoo, tvTattooLibrary, vEditPanelClose,
          vTattooEdit);
    }
    // getResourceName returns package:type/entry, so an absent fcv gives a message ending in
    // :id/fcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
