/*
 * Binds the wide_batch_print_activity layout: a MaterialButton and three Buttons, a LinearLayout,
 * a TextView, a RadioGroup, the print toolbar, a fragment container and a ViewPager2. Both inflate
 * overloads end in bind, which looks up thirteen child ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The root itself serves as containerLayout. The
 * constructor points eight alias fields at the same views, so several views answer to two names.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.landarix.eprinter.R;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import j1.a_2;

public final class WideBatchPrintActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddImage;

  /**
   * A separate view from btnAddImage: this one is bound from btn_add_img, that one from
   * btn_add_image.
   */
  @NonNull
  public final Button btnAddImg;

  @NonNull
  public final Button btnDeleteImg;

  @NonNull
  public final Button btnEditImg;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llNoImg;

  /**
   * The same object as rootView: bind casts the root for it instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RadioGroup rgToolbar;

  @NonNull
  public final SelectPaperPrintToolbar toolbar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View vEditPanelClose;

  @NonNull
  public final ViewPager2 vpImage;

  // Aliases for the names some callers use for these views.
  public final RadioGroup bottomBar;
  public final Button deleteButton;
  public final Button editButton;
  public final LinearLayout emptyView;
  public final TextView pageIndicator;
  public final FragmentContainerView panelContainer;
  public final SelectPaperPrintToolbar printToolbar;
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in the order bind finds them, with containerLayout being the root cast
   * earlier in bind.
   */
  public WideBatchPrintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddImage, @NonNull Button btnAddImg, @NonNull Button btnDeleteImg,
      @NonNull Button btnEditImg, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout llNoImg, @NonNull ConstraintLayout containerLayout,
      @NonNull RadioGroup rgToolbar, @NonNull SelectPaperPrintToolbar toolbar,
      @NonNull TextView tvIndex, @NonNull View vDivider, @NonNull View vEditPanelClose,
      @NonNull View vTopDivider, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnAddImg = btnAddImg;
    this.btnDeleteImg = btnDeleteImg;
    this.btnEditImg = btnEditImg;
    this.fragmentContainer = fragmentContainer;
    this.llNoImg = llNoImg;
    this.containerLayout = containerLayout;
    this.rgToolbar = rgToolbar;
    this.toolbar = toolbar;
    this.tvIndex = tvIndex;
    this.vEditPanelClose = vEditPanelClose;
    this.vpImage = vpImage;
    // Each alias copies a field set just above, so the pairs are bottomBar and rgToolbar,
    // deleteButton and btnDeleteImg, editButton and btnEditImg, emptyView and llNoImg,
    // pageIndicator and tvIndex, panelContainer and fragmentContainer, printToolbar and toolbar,
    // and viewPager and vpImage.
    this.bottomBar = this.rgToolbar;
    this.deleteButton = this.btnDeleteImg;
    this.editButton = this.btnEditImg;
    this.emptyView = this.llNoImg;
    this.pageIndicator = this.tvIndex;
    this.panelContainer = this.fragmentContainer;
    this.printToolbar = this.toolbar;
    this.viewPager = this.vpImage;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideBatchPrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideBatchPrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.wide_batch_print_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideBatchPrintActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup. A null result breaks out of this block with id naming the
    // missing view, so no later id is tried.
    missingId: {
      id = R.id.btn_add_image;
      MaterialButton btnAddImage = (MaterialButton) o_2.P(id, rootView);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_add_img;
      Button btnAddImg = (Button) o_2.P(id, rootView);
      if (btnAddImg == null) {
        break missingId;
      }

      id = R.id.btn_delete_img;
      Button btnDeleteImg = (Button) o_2.P(id, rootView);
      if (btnDeleteImg == null) {
        break missingId;
      }

      id = R.id.btn_edit_img;
      Button btnEditImg = (Button) o_2.P(id, rootView);
      if (btnEditImg == null) {
        break missingId;
      }

      // The fragment container's id is fcv, not a name matching the field.
      id = R.id.fcv;
      FragmentContainerView fragmentContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_img;
      LinearLayout llNoImg = (LinearLayout) o_2.P(id, rootView);
      if (llNoImg == null) {
        break missingId;
      }

      // This cast happens between child lookups: a root that is not a ConstraintLayout throws
      // ClassCastException here, before rg_toolbar or any later id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.rg_toolbar;
      RadioGroup rgToolbar = (RadioGroup) o_2.P(id, rootView);
      if (rgToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SelectPaperPrintToolbar toolbar = (SelectPaperPrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) o_2.P(id, rootView);
      if (tvIndex == null) {
        break missingId;
      }

      // v_divider and v_top_divider must be present as well; if either one is missing, bind stops.
      id = R.id.v_divider;
      View vDivider = o_2.P(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_edit_panel_close;
      View vEditPanelClose = o_2.P(id, rootView);
      if (vEditPanelClose == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = o_2.P(id, rootView);
      if (vTopDivider == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = (ViewPager2) o_2.P(id, rootView);
      if (vpImage == null) {
        break missingId;
      }

      return new WideBatchPrintActivityBinding((ConstraintLayout) rootView, btnAddImage, btnAddImg,
          btnDeleteImg, btnEditImg, fragmentContainer, llNoImg, containerLayout, rgToolbar, toolbar,
          tvIndex, vDivider, vEditPanelClose, vTopDivider, vpImage);
    }
    // getResourceName gives package:type/entry, so an absent vp_image yields a message ending in
    // :id/vp_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
