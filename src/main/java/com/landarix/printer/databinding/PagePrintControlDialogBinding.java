/*
 * Binds the page_print_control_dialog layout: an animation, three buttons, two ConstraintLayout
 * Group views, a close icon, a preview image and several text views. inflate hands the inflated
 * root to bind. bind looks up fourteen ids one after another and returns a binding only if all
 * give non-null results; otherwise it throws naming the first id that failed. The constructor then
 * copies six of the stored views and the root into alias fields, so each pair of names refers to
 * one view object.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class PagePrintControlDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animPrinting;

  @NonNull
  public final MaterialButton btnBackMain;

  @NonNull
  public final MaterialButton btnContinuePrint;

  @NonNull
  public final MaterialButton btnPrint;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupComplete;

  @NonNull
  public final Group groupPrint;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgress;

  // Aliases for the names some callers use for these views.
  public final MaterialButton btnContinue;
  /**
   * Same object as groupComplete, so both names see the same visibility and state changes.
   */
  public final Group layoutComplete;
  public final Group layoutControl;
  public final LottieAnimationView progressBar;
  public final TextView tvStatus;
  public final MaterialTextView tvTip;

  /**
   * Same view as rootView and as the result of getRoot.
   */
  public final ConstraintLayout root;

  /**
   * Takes the root first, then the animation, the three buttons, both groups, the close icon, the
   * preview and the four text views, in that fixed order.
   */
  public PagePrintControlDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animPrinting, @NonNull MaterialButton btnBackMain,
      @NonNull MaterialButton btnContinuePrint, @NonNull MaterialButton btnPrint,
      @NonNull Group groupComplete, @NonNull Group groupPrint, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivPreview, @NonNull TextView tvCancel, @NonNull MaterialTextView tvContent,
      @NonNull TextView tvMessage, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.animPrinting = animPrinting;
    this.btnBackMain = btnBackMain;
    this.btnContinuePrint = btnContinuePrint;
    this.btnPrint = btnPrint;
    this.groupComplete = groupComplete;
    this.groupPrint = groupPrint;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
    // These copies read fields assigned above, so they must stay after those assignments; Java's
    // definite-assignment rules reject reading a final field through this before it is set.
    this.btnContinue = this.btnContinuePrint;
    this.layoutComplete = this.groupComplete;
    this.layoutControl = this.groupPrint;
    this.progressBar = this.animPrinting;
    this.tvStatus = this.tvMessage;
    this.tvTip = this.tvContent;
    // root takes the parameter directly, which is the same reference stored in rootView.
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePrintControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePrintControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here. attachToParent true with
    // a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.page_print_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePrintControlDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, and the block reaches the exception only
    // by a break. With anim_printing present and btn_back_main absent, the message names
    // btn_back_main and no later id is tried.
    missingId: {
      id = R.id.anim_printing;
      LottieAnimationView animPrinting = (LottieAnimationView) o_2.P(id, rootView);
      if (animPrinting == null) {
        break missingId;
      }

      id = R.id.btn_back_main;
      MaterialButton btnBackMain = (MaterialButton) o_2.P(id, rootView);
      if (btnBackMain == null) {
        break missingId;
      }

      id = R.id.btn_continue_print;
      MaterialButton btnContinuePrint = (MaterialButton) o_2.P(id, rootView);
      if (btnContinuePrint == null) {
        break missingId;
      }

      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) o_2.P(id, rootView);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.group_complete;
      Group groupComplete = (Group) o_2.P(id, rootView);
      if (groupComplete == null) {
        break missingId;
      }

      id = R.id.group_print;
      Group groupPrint = (Group) o_2.P(id, rootView);
      if (groupPrint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide_tear_off_paper;
      AppCompatImageView ivGuideTearOffPaper = (AppCompatImageView) o_2.P(id, rootView);
      if (ivGuideTearOffPaper == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) o_2.P(id, rootView);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = (MaterialTextView) o_2.P(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) o_2.P(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) o_2.P(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several neighbours share a
      // type, such as the three MaterialButtons, so a swap would still compile and would bind the
      // wrong views.
      return new PagePrintControlDialogBinding((ConstraintLayout) rootView, animPrinting,
          btnBackMain, btnContinuePrint, btnPrint, groupComplete, groupPrint, ivClose, ivPreview,
          tvCancel, tvContent, tvMessage, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
