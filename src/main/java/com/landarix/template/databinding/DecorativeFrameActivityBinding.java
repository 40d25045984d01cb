/*
 * Typed holder for the decorative_frame_activity layout: the toolbar, the print area, the frame
 * container with its three image slices, the text field and the text style panel container. bind
 * checks the eight ids in layout order and throws on the first one missing. The constructor stores
 * each view and fills the alias fields from the same references, so ivTop and topImageView,
 * ivCenter and centerImageView, ivBottom and bottomImageView, and editText and etText each name
 * one object.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.decorative_frame_activity. */
public final class DecorativeFrameActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrintToolbar toolbar;

  /**
   * Found under the id cl_print_area.
   */
  @NonNull
  public final ConstraintLayout printAreaLayout;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivBottom;

  /** The frame's top slice (iv_top), its stretched middle row (iv_center) and bottom slice. */
  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final ImageView bottomImageView;

  /**
   * Found under et_text. etText below holds the same EditText, so text or listeners set through
   * either name affect one view.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FragmentContainerView textStylePanel;

  /**
   * Takes the root plus one argument per looked-up view. The three slice aliases and etText have
   * no parameters of their own and are filled from ivTop, ivCenter, ivBottom and editText.
   */
  private DecorativeFrameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrintToolbar toolbar,
      @NonNull ConstraintLayout printAreaLayout,
      @NonNull FrameLayout layoutFrame,
      @NonNull ImageView ivTop,
      @NonNull ImageView ivCenter,
      @NonNull ImageView ivBottom,
      @NonNull EditText editText,
      @NonNull FragmentContainerView textStylePanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.printAreaLayout = printAreaLayout;
    this.layoutFrame = layoutFrame;
    this.ivTop = ivTop;
    this.ivCenter = ivCenter;
    this.ivBottom = ivBottom;
    this.topImageView = ivTop;
    this.centerImageView = ivCenter;
    this.bottomImageView = ivBottom;
    this.editText = editText;
    this.etText = editText;
    this.textStylePanel = textStylePanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorativeFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorativeFrameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added by hand when attachToParent is true. This
    // keeps the inflated root, not the parent, as what bind inspects.
    View root = inflater.inflate(R.layout.decorative_frame_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorativeFrameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its null check, so a break names the first missing view. For
    // example, a layout lacking iv_center is reported as iv_center, and et_text and
    // text_style_panel are never looked up.
    missingId: {
      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.cl_print_area;
      ConstraintLayout printAreaLayout = (ConstraintLayout) rootView.findViewById(id);
      if (printAreaLayout == null) {
        break missingId;
      }
      id = R.id.layout_frame;
      FrameLayout layoutFrame = (FrameLayout) rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }
      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }
      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }
      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }
      id = R.id.et_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.text_style_panel;
      FragmentContainerView textStylePanel = (FragmentContainerView) rootView.findViewById(id);
      if (textStylePanel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new DecorativeFrameActivityBinding((ConstraintLayout) rootView,
          toolbar,
          printAreaLayout,
          layoutFrame,
          ivTop,
          ivCenter,
          ivBottom,
          editText,
          textStylePanel);
    }
    // The missing id is reported by resource name, which identifies the view without looking up
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
