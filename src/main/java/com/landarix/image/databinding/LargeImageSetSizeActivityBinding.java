/*
 * Gives typed access to the views of the large_image_set_size_activity layout. inflate builds the
 * tree and passes its root to bind. bind checks nineteen child ids in order and throws for the
 * first one that comes back null. Some of those ids only have to be present: the binding keeps no
 * field for them, so the checks only affect whether bind succeeds. The constructor stores twelve
 * child views plus the root.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LargeImageSetSizeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btReset;

  @NonNull
  public final MaterialButton btUnitType;

  @NonNull
  public final CheckBox cbLockSwitch;

  @NonNull
  public final ConstraintLayout clSetImageSize;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final ImageView ivShowBitmap;

  @NonNull
  public final TextView tvHeightRange;

  @NonNull
  public final MaterialTextView tvOriginalImage;

  @NonNull
  public final TextView tvWidthRange;

  /**
   * Argument order must match the call in bind, since etHeight and etWidth, imgCancel and imgSure,
   * and the range TextViews share types, so a swap would compile and silently mix up width and
   * height.
   */
  public LargeImageSetSizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btReset, @NonNull MaterialButton btUnitType,
      @NonNull CheckBox cbLockSwitch, @NonNull ConstraintLayout clSetImageSize,
      @NonNull EditText etHeight, @NonNull EditText etWidth, @NonNull ImageView imgCancel,
      @NonNull ImageView imgSure, @NonNull ImageView ivShowBitmap, @NonNull TextView tvHeightRange,
      @NonNull MaterialTextView tvOriginalImage, @NonNull TextView tvWidthRange,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine4) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btUnitType = btUnitType;
    this.cbLockSwitch = cbLockSwitch;
    this.clSetImageSize = clSetImageSize;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.imgCancel = imgCancel;
    this.imgSure = imgSure;
    this.ivShowBitmap = ivShowBitmap;
    this.tvHeightRange = tvHeightRange;
    this.tvOriginalImage = tvOriginalImage;
    this.tvWidthRange = tvWidthRange;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageSetSizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageSetSizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.large_image_set_size_activity, parent, false);
    // Attaching manually keeps root pointing at the layout root while honoring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageSetSizeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, so when several views are missing the exception names the
    // earliest, e.g. bt_reset before et_width.
    missingId: {
      id = R.id.bt_reset;
      MaterialButton btReset = (MaterialButton) o_2.P(id, rootView);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_unit_type;
      MaterialButton btUnitType = (MaterialButton) o_2.P(id, rootView);
      if (btUnitType == null) {
        break missingId;
      }

      id = R.id.cb_lock_switch;
      CheckBox cbLockSwitch = (CheckBox) o_2.P(id, rootView);
      if (cbLockSwitch == null) {
        break missingId;
      }

      id = R.id.cl_set_image_size;
      ConstraintLayout clSetImageSize = (ConstraintLayout) o_2.P(id, rootView);
      if (clSetImageSize == null) {
        break missingId;
      }

      // cl_top is required like the rest: a layout without it makes bind throw, even though no
      // field of the binding refers to it.
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) o_2.P(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = (EditText) o_2.P(id, rootView);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = (EditText) o_2.P(id, rootView);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) o_2.P(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_sure;
      ImageView imgSure = (ImageView) o_2.P(id, rootView);
      if (imgSure == null) {
        break missingId;
      }

      id = R.id.iv_show_bitmap;
      ImageView ivShowBitmap = (ImageView) o_2.P(id, rootView);
      if (ivShowBitmap == null) {
        break missingId;
      }

      // tv_height, tv_lock_width_and_height, tv_title and tv_width are likewise required for bind
      // to succeed but are not stored.
      id = R.id.tv_height;
      TextView tvHeight = (TextView) o_2.P(id, rootView);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_range;
      TextView tvHeightRange = (TextView) o_2.P(id, rootView);
      if (tvHeightRange == null) {
        break missingId;
      }

      id = R.id.tv_lock_width_and_height;
      MaterialTextView tvLockWidthAndHeight = (MaterialTextView) o_2.P(id, rootView);
      if (tvLockWidthAndHeight == null) {
        break missingId;
      }

      id = R.id.tv_original_image;
      MaterialTextView tvOriginalImage = (MaterialTextView) o_2.P(id, rootView);
      if (tvOriginalImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = (TextView) o_2.P(id, rootView);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.tv_width_range;
      TextView tvWidthRange = (TextView) o_2.P(id, rootView);
      if (tvWidthRange == null) {
        break missingId;
      }

      // These three ids are looked up as plain View, so any view type with the id passes the
      // check.
      id = R.id.v_line1;
      View vLine1 = o_2.P(id, rootView);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = o_2.P(id, rootView);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = o_2.P(id, rootView);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new LargeImageSetSizeActivityBinding((ConstraintLayout) rootView, btReset, btUnitType,
          cbLockSwitch, clSetImageSize, etHeight, etWidth, imgCancel, imgSure, ivShowBitmap,
          tvHeightRange, tvOriginalImage, tvWidthRange, vLine1, vLine2, vLine4);
    }
    // Reached only through a break, with id holding the first id whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
