/*
 * Inflates or wraps the sales support dialog layout and exposes its three LinearLayout sections
 * and nine TextViews as final fields. Callers either use inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a root that is already inflated. bind resolves
 * every child before it builds the instance, so a binding it returns never holds a null view. A
 * layout lacking any of the twelve IDs fails with a NullPointerException that names that ID.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class SalesSupportDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChinese;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyWechat1;

  @NonNull
  public final TextView tvCopyWechat2;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat1;

  @NonNull
  public final TextView tvWechat2;

  /**
   * Stores each argument as given; only bind checks that the views exist, so direct callers must
   * supply real views themselves.
   */
  public SalesSupportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChinese, @NonNull LinearLayout llOther, @NonNull LinearLayout llPhone,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvCopyWechat1,
      @NonNull TextView tvCopyWechat2, @NonNull TextView tvEmail, @NonNull TextView tvEmailCopy,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat1, @NonNull TextView tvWechat2) {
    this.rootView = rootView;
    this.llChinese = llChinese;
    this.llOther = llOther;
    this.llPhone = llPhone;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCopyWechat1 = tvCopyWechat1;
    this.tvCopyWechat2 = tvCopyWechat2;
    this.tvEmail = tvEmail;
    this.tvEmailCopy = tvEmailCopy;
    this.tvTitle = tvTitle;
    this.tvWechat1 = tvWechat1;
    this.tvWechat2 = tvWechat2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false with a non-null parent still lets the parent supply layout
    // params, and the returned view stays the layout root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.sales_support_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesSupportDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw after it. id still holds the ID just tried, so the message names the first missing
    // view in this order. Example: if ll_chinese is found but ll_other is not, id equals
    // R.id.ll_other and no later lookups run.
    missingId: {
      id = R.id.ll_chinese;
      // A null result from the helper is what marks a view as missing. A view found under this ID
      // but of another class fails the cast with a ClassCastException instead.
      LinearLayout llChinese = (LinearLayout) ActivityUtils.findChildViewById(id, rootView);
      if (llChinese == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) ActivityUtils.findChildViewById(id, rootView);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ActivityUtils.findChildViewById(id, rootView);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat1;
      TextView tvCopyWechat1 = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCopyWechat1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat2;
      TextView tvCopyWechat2 = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvCopyWechat2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_copy;
      TextView tvEmailCopy = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvEmailCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat1;
      TextView tvWechat1 = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvWechat1 == null) {
        break missingId;
      }

      id = R.id.tv_wechat2;
      TextView tvWechat2 = (TextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvWechat2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast happens last, after every
      // child has been checked.
      return new SalesSupportDialogBinding((ConstraintLayout) rootView, llChinese, llOther,
          llPhone, tvCancel, tvContent, tvCopyWechat1, tvCopyWechat2, tvEmail, tvEmailCopy,
          tvTitle, tvWechat1, tvWechat2);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
