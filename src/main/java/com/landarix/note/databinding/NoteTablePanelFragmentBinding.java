/*
 * Wraps the inflated table panel layout, whose root is a RelativeLayout, and exposes its row and
 * column steppers, border and line style views, color radio groups and a view stub as final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves each
 * required child id in a fixed order, then either builds the binding or throws an exception naming
 * the first id it could not resolve. Every field is set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import com.landarix.note.view.widget.FrameStyleView;

public final class NoteTablePanelFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot. bind fills it by casting the view it
   * is given to RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final FrameStyleView fsvBorder;

  public final FrameStyleView fsvLine;

  public final ImageView ivClose;

  public final ImageView ivColAdd;

  public final ImageView ivColSubtract;

  public final ImageView ivRowAdd;

  public final ImageView ivRowSubtract;

  public final RadioButton rbBorderBlank;

  public final RadioButton rbBorderGray;

  public final RadioButton rbLineBlank;

  public final RadioButton rbLineGray;

  public final RadioGroup rgBorderColor;

  public final RadioGroup rgLineColor;

  public final MaterialTextView tvColValue;

  public final MaterialTextView tvRowValue;

  /**
   * Kept as the ViewStub itself, so callers see the stub rather than any layout it may later be
   * inflated into.
   */
  public final ViewStub vsFrameStyleList;

  /**
   * Called from bind with views that have already passed the null checks, and it assigns them as
   * given without checking again.
   */
  public NoteTablePanelFragmentBinding(RelativeLayout rootView,
      FrameStyleView fsvBorder, FrameStyleView fsvLine,
      ImageView ivClose, ImageView ivColAdd, ImageView ivColSubtract,
      ImageView ivRowAdd, ImageView ivRowSubtract,
      RadioButton rbBorderBlank, RadioButton rbBorderGray,
      RadioButton rbLineBlank, RadioButton rbLineGray,
      RadioGroup rgBorderColor, RadioGroup rgLineColor,
      MaterialTextView tvColValue, MaterialTextView tvRowValue,
      View vBorderBg, View vBorderLine, View vLine,
      View vLineBg, View vLineLine, View vRowColCountBg,
      View vRowColCountLine, ViewStub vsFrameStyleList) {
    this.rootView = rootView;
    this.fsvBorder = fsvBorder;
    this.fsvLine = fsvLine;
    this.ivClose = ivClose;
    this.ivColAdd = ivColAdd;
    this.ivColSubtract = ivColSubtract;
    this.ivRowAdd = ivRowAdd;
    this.ivRowSubtract = ivRowSubtract;
    this.rbBorderBlank = rbBorderBlank;
    this.rbBorderGray = rbBorderGray;
    this.rbLineBlank = rbLineBlank;
    this.rbLineGray = rbLineGray;
    this.rgBorderColor = rgBorderColor;
    this.rgLineColor = rgLineColor;
    this.tvColValue = tvColValue;
    this.tvRowValue = tvRowValue;
    this.vsFrameStyleList = vsFrameStyleList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  public static NoteTablePanelFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteTablePanelFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds root itself. That way bind
    // always receives the layout's own root rather than the parent that an attaching inflate would
    // return. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.note_table_panel_fragment, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in the listed order and stops at the first null. If both iv_close and
   * iv_row_add are absent, only iv_close is reported.
   */
  public static NoteTablePanelFragmentBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: each break jumps past the return to the exception code, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.fsv_border;
      // Each result is cast to the type the layout declares. A view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      FrameStyleView fsvBorder = (FrameStyleView) o_2.P(id, rootView);
      if (fsvBorder == null) {
        break missingId;
      }

      id = R.id.fsv_line;
      FrameStyleView fsvLine = (FrameStyleView) o_2.P(id, rootView);
      if (fsvLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_col_add;
      ImageView ivColAdd = (ImageView) o_2.P(id, rootView);
      if (ivColAdd == null) {
        break missingId;
      }

      id = R.id.iv_col_subtract;
      ImageView ivColSubtract = (ImageView) o_2.P(id, rootView);
      if (ivColSubtract == null) {
        break missingId;
      }

      id = R.id.iv_row_add;
      ImageView ivRowAdd = (ImageView) o_2.P(id, rootView);
      if (ivRowAdd == null) {
        break missingId;
      }

      id = R.id.iv_row_subtract;
      ImageView ivRowSubtract = (ImageView) o_2.P(id, rootView);
      if (ivRowSubtract == null) {
        break missingId;
      }

      id = R.id.rb_border_blank;
      RadioButton rbBorderBlank = (RadioButton) o_2.P(id, rootView);
      if (rbBorderBlank == null) {
        break missingId;
      }

      id = R.id.rb_border_gray;
      RadioButton rbBorderGray = (RadioButton) o_2.P(id, rootView);
      if (rbBorderGray == null) {
        break missingId;
      }

      id = R.id.rb_border_white;
      RadioButton rbBorderWhite = (RadioButton) o_2.P(id, rootView);
      if (rbBorderWhite == null) {
        break missingId;
      }

      id = R.id.rb_line_blank;
      RadioButton rbLineBlank = (RadioButton) o_2.P(id, rootView);
      if (rbLineBlank == null) {
        break missingId;
      }

      id = R.id.rb_line_gray;
      RadioButton rbLineGray = (RadioButton) o_2.P(id, rootView);
      if (rbLineGray == null) {
        break missingId;
      }

      id = R.id.rb_line_white;
      RadioButton rbLineWhite = (RadioButton) o_2.P(id, rootView);
      if (rbLineWhite == null) {
        break missingId;
      }

      id = R.id.rg_border_color;
      RadioGroup rgBorderColor = (RadioGroup) o_2.P(id, rootView);
      if (rgBorderColor == null) {
        break missingId;
      }

      id = R.id.rg_line_color;
      RadioGroup rgLineColor = (RadioGroup) o_2.P(id, rootView);
      if (rgLineColor == null) {
        break missingId;
      }

      id = R.id.tv_col_value;
      MaterialTextView tvColValue = (MaterialTextView) o_2.P(id, rootView);
      if (tvColValue == null) {
        break missingId;
      }

      id = R.id.tv_row_value;
      MaterialTextView tvRowValue = (MaterialTextView) o_2.P(id, rootView);
      if (tvRowValue == null) {
        break missingId;
      }

      id = R.id.tv_table;
      MaterialTextView tvTable = (MaterialTextView) o_2.P(id, rootView);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.v_border_bg;
      // Plain View children are taken without a cast, so any view type with these ids passes the
      // check.
      View vBorderBg = o_2.P(id, rootView);
      if (vBorderBg == null) {
        break missingId;
      }

      id = R.id.v_border_line;
      View vBorderLine = o_2.P(id, rootView);
      if (vBorderLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = o_2.P(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bg;
      View vLineBg = o_2.P(id, rootView);
      if (vLineBg == null) {
        break missingId;
      }

      id = R.id.v_line_line;
      View vLineLine = o_2.P(id, rootView);
      if (vLineLine == null) {
        break missingId;
      }

      id = R.id.v_row_col_count_bg;
      View vRowColCountBg = o_2.P(id, rootView);
      if (vRowColCountBg == null) {
        break missingId;
      }

      id = R.id.v_row_col_count_line;
      View vRowColCountLine = o_2.P(id, rootView);
      if (vRowColCountLine == null) {
        break missingId;
      }

      id = R.id.vs_frame_style_list;
      // The cast requires this id to still resolve to a ViewStub when bind runs.
      ViewStub vsFrameStyleList = (ViewStub) o_2.P(id, rootView);
      if (vsFrameStyleList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens last, so a root of the
      // wrong type surfaces as ClassCastException only after all children were found.
      return new NoteTablePanelFragmentBinding((RelativeLayout) rootView, fsvBorder, fsvLine,
          ivClose, ivColAdd, ivColSubtract, ivRowAdd, ivRowSubtract, rbBorderBlank, rbBorderGray,
          rbLineBlank, rbLineGray, rgBorderColor, rgLineColor, tvColValue, tvRowValue,
          vBorderBg, vBorderLine, vLine, vLineBg, vLineLine, vRowColCountBg, vRowColCountLine,
          vsFrameStyleList);
    }
    // id is the last value assigned before the break. For example, a missing tv_row_value leaves
    // id at R.id.tv_row_value, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
