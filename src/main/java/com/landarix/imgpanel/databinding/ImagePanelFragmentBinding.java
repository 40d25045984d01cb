/*
 * Binds the image_panel_fragment layout, and bind requires fourteen named views beneath a
 * ConstraintLayout root. Thirteen of them reach the constructor and are stored under names that
 * differ from their IDs, so cropPanel holds cl_adjust and redDot holds iv_adjust_red_dot. The
 * constructor also fills two alias fields: vAdjustRedDot repeats redDot, and tvAdjust is looked up
 * again from the root by ID. Both inflate overloads route through bind.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class ImagePanelFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cropPanel;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RadioButton filterButton;

  @NonNull
  public final RadioButton rotateButton;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final MaterialTextView cropText;

  @NonNull
  public final MaterialTextView eraseText;

  @NonNull
  public final MaterialTextView modifySizeText;

  @NonNull
  public final MaterialTextView tvReplace;

  @NonNull
  public final View canHandleView;

  @NonNull
  public final View lineView;

  // Aliases for the names some callers use for these views.
  public final ImageView vAdjustRedDot;

  /**
   * Unlike the other fields, this one is filled by findViewById in the constructor rather than by
   * bind. It is null when a binding is built by hand over a root that lacks tv_adjust; bind itself
   * refuses such a root.
   */
  public final com.google.android.material.textview.MaterialTextView tvAdjust;

  public ImagePanelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropPanel, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView redDot, @NonNull RadioButton filterButton, @NonNull RadioButton rotateButton,
      @NonNull RadioGroup tabGroup, @NonNull HorizontalScrollView scrollView,
      @NonNull MaterialTextView cropText,
      @NonNull MaterialTextView eraseText, @NonNull MaterialTextView modifySizeText,
      @NonNull MaterialTextView tvReplace, @NonNull View canHandleView, @NonNull View lineView) {
    this.rootView = rootView;
    this.cropPanel = cropPanel;
    this.fragmentContainer = fragmentContainer;
    this.redDot = redDot;
    this.filterButton = filterButton;
    this.rotateButton = rotateButton;
    this.tabGroup = tabGroup;
    this.scrollView = scrollView;
    this.cropText = cropText;
    this.eraseText = eraseText;
    this.modifySizeText = modifySizeText;
    this.tvReplace = tvReplace;
    this.canHandleView = canHandleView;
    this.lineView = lineView;
    // Holds the same object as redDot, so both names refer to the iv_adjust_red_dot view.
    this.vAdjustRedDot = this.redDot;
    // The search starts at rootView, the constructor argument. The cast makes a view of another
    // type under tv_adjust throw ClassCastException here.
    this.tvAdjust = (com.google.android.material.textview.MaterialTextView) rootView.findViewById(R.id.tv_adjust);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePanelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Views checked later in the block are not looked up at all.
    missingId: {
      id = R.id.cl_adjust;
      ConstraintLayout clAdjust = (ConstraintLayout) o_2.P(R.id.cl_adjust, rootView);
      if (clAdjust == null) {
        break missingId;
      }

      id = R.id.fcv_container;
      FragmentContainerView fcvContainer =
          (FragmentContainerView) o_2.P(R.id.fcv_container, rootView);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.iv_adjust_red_dot;
      ImageView ivAdjustRedDot = (ImageView) o_2.P(R.id.iv_adjust_red_dot, rootView);
      if (ivAdjustRedDot == null) {
        break missingId;
      }

      // The cast sits between the red-dot check and rb_filter. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when views after this point are
      // missing, while a missing earlier view is still reported by name.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rb_filter;
      RadioButton rbFilter = (RadioButton) o_2.P(R.id.rb_filter, rootView);
      if (rbFilter == null) {
        break missingId;
      }

      id = R.id.rb_rotate;
      RadioButton rbRotate = (RadioButton) o_2.P(R.id.rb_rotate, rootView);
      if (rbRotate == null) {
        break missingId;
      }

      id = R.id.rg_tab_bar;
      RadioGroup rgTabBar = (RadioGroup) o_2.P(R.id.rg_tab_bar, rootView);
      if (rgTabBar == null) {
        break missingId;
      }

      id = R.id.sl_horizontal;
      HorizontalScrollView slHorizontal = (HorizontalScrollView) o_2.P(R.id.sl_horizontal, rootView);
      if (slHorizontal == null) {
        break missingId;
      }

      // tv_adjust must be present for bind to return. The tvAdjust field is filled separately by
      // the constructor's own lookup of this ID.
      id = R.id.tv_adjust;
      MaterialTextView tvAdjust = (MaterialTextView) o_2.P(R.id.tv_adjust, rootView);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      MaterialTextView tvCrop = (MaterialTextView) o_2.P(R.id.tv_crop, rootView);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_erasure;
      MaterialTextView tvErasure = (MaterialTextView) o_2.P(R.id.tv_erasure, rootView);
      if (tvErasure == null) {
        break missingId;
      }

      id = R.id.tv_modify_size;
      MaterialTextView tvModifySize = (MaterialTextView) o_2.P(R.id.tv_modify_size, rootView);
      if (tvModifySize == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      MaterialTextView tvReplace = (MaterialTextView) o_2.P(R.id.tv_replace, rootView);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.v_is_can_handle;
      View vIsCanHandle = o_2.P(R.id.v_is_can_handle, rootView);
      if (vIsCanHandle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = o_2.P(R.id.v_line, rootView);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: cl_adjust becomes cropPanel, tv_crop becomes
      // cropText, tv_erasure becomes eraseText, v_is_can_handle becomes canHandleView and v_line
      // becomes lineView.
      return new ImagePanelFragmentBinding(rootLayout, clAdjust, fcvContainer, ivAdjustRedDot,
          rbFilter, rbRotate, rgTabBar, slHorizontal, tvCrop, tvErasure, tvModifySize,
          tvReplace, vIsCanHandle, vLine);
    }
    // Example: with every view present except v_line, all earlier checks pass and the message ends
    // with v_line's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
