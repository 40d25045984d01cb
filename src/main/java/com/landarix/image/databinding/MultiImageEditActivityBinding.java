/*
 * Gives typed access to the views of the multi_image_edit_activity layout. inflate builds the tree
 * and bind checks ten child ids in order. bind throws for the first id that comes back null, then
 * builds the binding from nine children and the root. The barrier must be present but is not
 * stored. The fcv view is exposed under the field name fragmentContainer.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.eprinter.R;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import androidx.viewbinding.ViewBinding;

public final class MultiImageEditActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRightAngle;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbSplice;

  @NonNull
  public final RadioButton rbTemplate;

  @NonNull
  public final RadioGroup rgModeTabBar;

  @NonNull
  public final SelectPaperPrintToolbar toolbar;

  @NonNull
  public final View vEditPanelClose;

  @NonNull
  public final ViewPager2 vpEditMode;

  /**
   * rbFree, rbSplice and rbTemplate share a type, so the argument order must match bind or tabs
   * would be mapped to the wrong fields without a compile error.
   */
  public MultiImageEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRightAngle, @NonNull FragmentContainerView fragmentContainer, @NonNull RadioButton rbFree,
      @NonNull RadioButton rbSplice, @NonNull RadioButton rbTemplate,
      @NonNull RadioGroup rgModeTabBar, @NonNull SelectPaperPrintToolbar toolbar,
      @NonNull View vEditPanelClose, @NonNull ViewPager2 vpEditMode) {
    this.rootView = rootView;
    this.cbRightAngle = cbRightAngle;
    this.fragmentContainer = fragmentContainer;
    this.rbFree = rbFree;
    this.rbSplice = rbSplice;
    this.rbTemplate = rbTemplate;
    this.rgModeTabBar = rgModeTabBar;
    this.toolbar = toolbar;
    this.vEditPanelClose = vEditPanelClose;
    this.vpEditMode = vpEditMode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind to search.
    View root = inflater.inflate(R.layout.multi_image_edit_activity, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageEditActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null result breaks out of this block with id holding the failing id; the first failure
    // in declaration order is the one reported.
    missingId: {
      // The barrier must exist for bind to succeed, even though no field holds it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) o_2.P(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cb_right_angle;
      CheckBox cbRightAngle = (CheckBox) o_2.P(id, rootView);
      if (cbRightAngle == null) {
        break missingId;
      }

      // The layout id is fcv while the field is named fragmentContainer, so renaming either side
      // must keep this lookup in step.
      id = R.id.fcv;
      FragmentContainerView fragmentContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = (RadioButton) o_2.P(id, rootView);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rb_splice;
      RadioButton rbSplice = (RadioButton) o_2.P(id, rootView);
      if (rbSplice == null) {
        break missingId;
      }

      id = R.id.rb_template;
      RadioButton rbTemplate = (RadioButton) o_2.P(id, rootView);
      if (rbTemplate == null) {
        break missingId;
      }

      id = R.id.rg_mode_tab_bar;
      RadioGroup rgModeTabBar = (RadioGroup) o_2.P(id, rootView);
      if (rgModeTabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_edit_panel_close;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View vEditPanelClose = o_2.P(id, rootView);
      if (vEditPanelClose == null) {
        break missingId;
      }

      id = R.id.vp_edit_mode;
      ViewPager2 vpEditMode = (ViewPager2) o_2.P(id, rootView);
      if (vpEditMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MultiImageEditActivityBinding((ConstraintLayout) rootView, cbRightAngle, fragmentContainer,
          rbFree, rbSplice, rbTemplate, rgModeTabBar, toolbar, vEditPanelClose, vpEditMode);
    }
    // Only reached through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
