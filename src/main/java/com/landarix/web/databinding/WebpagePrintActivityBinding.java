/*
 * View binding for the webpage print activity layout: navigation arrows, the print icon, text zoom
 * buttons and checkbox, print-all and print-current texts, their groups, and a fragment container.
 * bind looks up fourteen ids in a fixed order and throws NullPointerException naming the first one
 * missing. The bottom bar and the two line views must exist, but they are not stored. btnPrint is
 * an alias for ivPrint. guideLayout is looked up separately in the constructor, outside bind's
 * checks.
 */
package com.landarix.web.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebpagePrintActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTextSize;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final Group groupPrint;

  @NonNull
  public final Group groupTextZoom;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivGoForward;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivTextZoomAdd;

  @NonNull
  public final ImageView ivTextZoomSubtract;

  @NonNull
  public final TextView tvPrintAll;

  @NonNull
  public final TextView tvPrintCurrent;

  // Aliases for the names some callers use for these views.
  public final ImageView btnPrint;
  /**
   * Not marked NonNull. It is filled by findViewById in the constructor, so it is null when the
   * layout has no fl_guide view.
   */
  public final FrameLayout guideLayout;

  /**
   * vBottomBar, vPrintLine and vTextZoomLine are accepted after bind checks that they exist, but
   * the constructor stores none of them.
   */
  public WebpagePrintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTextSize, @NonNull FragmentContainerView fcv,
      @NonNull Group groupPrint, @NonNull Group groupTextZoom, @NonNull ImageView ivGoBack,
      @NonNull ImageView ivGoForward, @NonNull ImageView ivPrint,
      @NonNull ImageView ivTextZoomAdd, @NonNull ImageView ivTextZoomSubtract,
      @NonNull TextView tvPrintAll, @NonNull TextView tvPrintCurrent, @NonNull View vBottomBar,
      @NonNull View vPrintLine, @NonNull View vTextZoomLine) {
    this.rootView = rootView;
    this.cbTextSize = cbTextSize;
    this.fcv = fcv;
    this.groupPrint = groupPrint;
    this.groupTextZoom = groupTextZoom;
    this.ivGoBack = ivGoBack;
    this.ivGoForward = ivGoForward;
    this.ivPrint = ivPrint;
    this.ivTextZoomAdd = ivTextZoomAdd;
    this.ivTextZoomSubtract = ivTextZoomSubtract;
    this.tvPrintAll = tvPrintAll;
    this.tvPrintCurrent = tvPrintCurrent;
    // btnPrint and ivPrint are the same ImageView.
    this.btnPrint = this.ivPrint;
    // Searched under rootView at construction time. bind does not require fl_guide, so a layout
    // without it still binds, and this field is left null.
    this.guideLayout = rootView.findViewById(R.id.fl_guide);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpagePrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpagePrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for the ConstraintLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.webpage_print_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpagePrintActivityBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.cb_text_size;
      CheckBox cbTextSize = (CheckBox) o_2.P(id, rootView);
      if (cbTextSize == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = (FragmentContainerView) o_2.P(id, rootView);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.group_print;
      Group groupPrint = (Group) o_2.P(id, rootView);
      if (groupPrint == null) {
        break missingId;
      }

      id = R.id.group_text_zoom;
      Group groupTextZoom = (Group) o_2.P(id, rootView);
      if (groupTextZoom == null) {
        break missingId;
      }

      id = R.id.iv_go_back;
      ImageView ivGoBack = (ImageView) o_2.P(id, rootView);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.iv_go_forward;
      ImageView ivGoForward = (ImageView) o_2.P(id, rootView);
      if (ivGoForward == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = (ImageView) o_2.P(id, rootView);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_text_zoom_add;
      ImageView ivTextZoomAdd = (ImageView) o_2.P(id, rootView);
      if (ivTextZoomAdd == null) {
        break missingId;
      }

      id = R.id.iv_text_zoom_subtract;
      ImageView ivTextZoomSubtract = (ImageView) o_2.P(id, rootView);
      if (ivTextZoomSubtract == null) {
        break missingId;
      }

      id = R.id.tv_print_all;
      TextView tvPrintAll = (TextView) o_2.P(id, rootView);
      if (tvPrintAll == null) {
        break missingId;
      }

      id = R.id.tv_print_current;
      TextView tvPrintCurrent = (TextView) o_2.P(id, rootView);
      if (tvPrintCurrent == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      // These three are plain Views, so no cast is needed; bind only checks that they exist.
      View vBottomBar = o_2.P(id, rootView);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.v_print_line;
      View vPrintLine = o_2.P(id, rootView);
      if (vPrintLine == null) {
        break missingId;
      }

      id = R.id.v_text_zoom_line;
      View vTextZoomLine = o_2.P(id, rootView);
      if (vTextZoomLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebpagePrintActivityBinding((ConstraintLayout) rootView, cbTextSize, fcv,
          groupPrint, groupTextZoom, ivGoBack, ivGoForward, ivPrint, ivTextZoomAdd,
          ivTextZoomSubtract, tvPrintAll, tvPrintCurrent, vBottomBar, vPrintLine, vTextZoomLine);
    }
    // id still holds the id that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
