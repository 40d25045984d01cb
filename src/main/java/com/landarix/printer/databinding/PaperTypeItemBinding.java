/*
 * Binds the paper_type_item layout: a check image, an icon, a name and a description under a
 * ConstraintLayout root. bind tries four ids in order and stops at the first null result to throw
 * with that id's resource name. Otherwise it passes every view to the constructor.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

public final class PaperTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * tvDescription comes before tvName in the parameters. Both are MaterialTextView, so swapping
   * the two arguments would still compile and would bind the wrong views.
   */
  public PaperTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. addView below runs only when attachToParent is true, and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.paper_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message. With iv_check and iv_icon both absent, only
    // iv_check is reported, because the break happens before iv_icon is tried.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) o_2.P(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) o_2.P(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = (MaterialTextView) o_2.P(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) o_2.P(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaperTypeItemBinding((ConstraintLayout) rootView, ivCheck, ivIcon, tvDescription,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
