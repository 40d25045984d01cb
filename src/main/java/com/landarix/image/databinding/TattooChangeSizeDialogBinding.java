/*
 * Binds the tattoo_change_size_dialog layout: a ConstraintLayout dialog with width and height
 * inputs, a lock check box, range labels and cancel and confirm images. inflate builds the view
 * tree and passes it to bind. bind requires fourteen child ids in a fixed order and throws on the
 * first one that yields null. Seven children are kept in fields, plus three aliases that share the
 * same objects as lockSwitch, heightInput and widthInput.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooChangeSizeDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox lockSwitch;

  public final EditText heightInput;

  public final EditText widthInput;

  public final ImageView cancelButton;

  public final ImageView sureButton;

  public final TextView heightRange;

  public final TextView widthRange;

  // Aliases for the names some callers use for these views.
  public final CheckBox checkBox;
  public final EditText etHeight;
  public final EditText etWidth;

  /**
   * Receives children already checked by bind. The alias fields are assigned from fields, not
   * parameters, so they come after the field assignments.
   */
  public TattooChangeSizeDialogBinding(ConstraintLayout rootView,
      CheckBox lockSwitch, EditText heightInput, EditText widthInput,
      ImageView cancelButton, ImageView sureButton, View titleView,
      TextView heightRange, TextView widthRange, View line1,
      View line2) {
    this.rootView = rootView;
    this.lockSwitch = lockSwitch;
    this.heightInput = heightInput;
    this.widthInput = widthInput;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.heightRange = heightRange;
    this.widthRange = widthRange;
    // checkBox, etHeight and etWidth point at the same widgets as lockSwitch, heightInput and
    // widthInput, so a listener or text set through either name acts on one view.
    this.checkBox = this.lockSwitch;
    this.etHeight = this.heightInput;
    this.etWidth = this.widthInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooChangeSizeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooChangeSizeDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only guides layout params. A true flag needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tattoo_change_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooChangeSizeDialogBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Ids are tried one by one in the order below. When several are missing, only the first in
      // this order is reported.
      id = R.id.cb_lock_switch;
      CheckBox lockSwitch = (CheckBox) o_2.P(id, rootView);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText heightInput = (EditText) o_2.P(id, rootView);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText widthInput = (EditText) o_2.P(id, rootView);
      if (widthInput == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView cancelButton = (ImageView) o_2.P(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.img_sure;
      ImageView sureButton = (ImageView) o_2.P(id, rootView);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = o_2.P(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      // tv_height must be present, though no field of the binding exposes it.
      id = R.id.tv_height;
      TextView tvHeight = (TextView) o_2.P(id, rootView);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_range;
      TextView heightRange = (TextView) o_2.P(id, rootView);
      if (heightRange == null) {
        break missingId;
      }

      id = R.id.tv_lock_width_and_height;
      // This child must be a MaterialTextView; any other TextView type fails the cast with
      // ClassCastException.
      MaterialTextView tvLockWidthAndHeight = (MaterialTextView) o_2.P(id, rootView);
      if (tvLockWidthAndHeight == null) {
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
      TextView widthRange = (TextView) o_2.P(id, rootView);
      if (widthRange == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View line1 = o_2.P(id, rootView);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View line2 = o_2.P(id, rootView);
      if (line2 == null) {
        break missingId;
      }

      return new TattooChangeSizeDialogBinding((ConstraintLayout) rootView, lockSwitch, heightInput,
          widthInput, cancelButton, sureButton, titleView, heightRange, widthRange, line1, line2);
    }
    // If every id up to tv_title resolves but tv_width yields null, id equals R.id.tv_width and
    // the message ends with id/tv_width.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
