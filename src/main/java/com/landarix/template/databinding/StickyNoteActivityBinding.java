/*
 * Gives typed access to the sticky_note_activity layout: text entry, print area, background image,
 * brush type and size radio groups, undo, redo and keyboard labels, and a BrushDrawingView.
 * inflate builds the tree and passes its root to bind. bind checks seventeen required children in
 * a fixed order and throws on the first one missing; otherwise it hands them all to the
 * constructor. The constructor stores the views in fields and fills alias fields that point at the
 * same objects. It also searches for one optional tv_preview view itself.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.template.view.widget.BrushDrawingView;

import androidx.viewbinding.ViewBinding;

public final class StickyNoteActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flPrintArea;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseKeyboard;

  @NonNull
  public final RadioButton rbBrushLarge;

  @NonNull
  public final RadioButton rbBrushMiddle;

  @NonNull
  public final RadioButton rbBrushSmall;

  @NonNull
  public final RadioButton rbErase;

  @NonNull
  public final RadioButton rbMarkup;

  @NonNull
  public final RadioGroup rgBrushSize;

  @NonNull
  public final RadioGroup rgBrushType;

  @NonNull
  public final PrintToolbar toolbar;

  @NonNull
  public final MaterialTextView tvKeyboard;

  @NonNull
  public final MaterialTextView tvRedo;

  @NonNull
  public final MaterialTextView tvUndo;

  @NonNull
  public final BrushDrawingView vBrushDrawing;

  // Aliases for the names some callers use for these views.
  public final BrushDrawingView brushDrawingView;
  public final BrushDrawingView drawingView;
  public final EditText inputText;
  public final EditText textInput;
  public final ImageView ivBackground;
  public final MaterialTextView ivRedo;
  public final MaterialTextView ivUndo;
  public final MaterialTextView undoText;
  public final FrameLayout layoutNote;
  public final MaterialTextView tvPreview;
  public final RadioButton markupRadio;
  public final RadioButton eraseRadio;
  public final RadioButton smallBrushRadio;
  public final RadioButton middleBrushRadio;
  public final RadioButton largeBrushRadio;
  public final RadioGroup brushSizeGroup;
  public final RadioGroup brushTypeGroup;
  public final ImageView closeKeyboardButton;
  public final MaterialTextView redoText;
  public final MaterialTextView keyboardText;

  public StickyNoteActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
      @NonNull FrameLayout flPrintArea, @NonNull ImageView ivBg, @NonNull ImageView ivCloseKeyboard,
      @NonNull RadioButton rbBrushLarge, @NonNull RadioButton rbBrushMiddle,
      @NonNull RadioButton rbBrushSmall, @NonNull RadioButton rbErase,
      @NonNull RadioButton rbMarkup, @NonNull RadioGroup rgBrushSize,
      @NonNull RadioGroup rgBrushType, @NonNull PrintToolbar toolbar,
      @NonNull MaterialTextView tvKeyboard, @NonNull MaterialTextView tvRedo,
      @NonNull MaterialTextView tvUndo, @NonNull View vBottomBar,
      @NonNull BrushDrawingView vBrushDrawing) {
    this.rootView = rootView;
    this.etText = etText;
    this.flPrintArea = flPrintArea;
    this.ivBg = ivBg;
    this.ivCloseKeyboard = ivCloseKeyboard;
    this.rbBrushLarge = rbBrushLarge;
    this.rbBrushMiddle = rbBrushMiddle;
    this.rbBrushSmall = rbBrushSmall;
    this.rbErase = rbErase;
    this.rbMarkup = rbMarkup;
    this.rgBrushSize = rgBrushSize;
    this.rgBrushType = rgBrushType;
    this.toolbar = toolbar;
    this.tvKeyboard = tvKeyboard;
    this.tvRedo = tvRedo;
    this.tvUndo = tvUndo;
    this.vBrushDrawing = vBrushDrawing;
    // brushDrawingView and drawingView both hold vBrushDrawing, inputText and textInput both hold
    // etText, and ivUndo and undoText both hold tvUndo. A change made through any alias acts on
    // the same view. ivRedo and ivUndo are typed MaterialTextView because they hold tvRedo and
    // tvUndo.
    this.brushDrawingView = this.vBrushDrawing;
    this.drawingView = this.vBrushDrawing;
    this.inputText = this.etText;
    this.textInput = this.etText;
    this.ivBackground = this.ivBg;
    this.ivRedo = this.tvRedo;
    this.ivUndo = this.tvUndo;
    this.undoText = this.tvUndo;
    this.layoutNote = this.flPrintArea;
    // Unlike the other fields, tvPreview comes from findViewById, which returns null when the tree
    // has no view with that id, and bind does not require it. Callers must therefore allow
    // tvPreview to be null.
    this.tvPreview = rootView.findViewById(R.id.tv_preview);
    this.markupRadio = rbMarkup;
    this.eraseRadio = rbErase;
    this.smallBrushRadio = rbBrushSmall;
    this.middleBrushRadio = rbBrushMiddle;
    this.largeBrushRadio = rbBrushLarge;
    this.brushSizeGroup = rgBrushSize;
    this.brushTypeGroup = rgBrushType;
    // The remaining aliases take the constructor parameters directly; they are the same objects
    // the primary fields hold.
    this.closeKeyboardButton = ivCloseKeyboard;
    this.redoText = tvRedo;
    this.keyboardText = tvKeyboard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyNoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyNoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater gets parent only for layout params and does not
    // attach. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sticky_note_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyNoteActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before every step, so a break leaves it on the failed id. If the first fourteen
    // children resolve but tv_undo is absent, the message names R.id.tv_undo, and v_bottom_bar and
    // vBrushDrawing are never checked.
    missingId: {
      id = R.id.et_text;
      EditText etText = (EditText) o_2.P(id, rootView);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_print_area;
      FrameLayout flPrintArea = (FrameLayout) o_2.P(id, rootView);
      if (flPrintArea == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) o_2.P(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_keyboard;
      ImageView ivCloseKeyboard = (ImageView) o_2.P(id, rootView);
      if (ivCloseKeyboard == null) {
        break missingId;
      }

      id = R.id.rb_brush_large;
      RadioButton rbBrushLarge = (RadioButton) o_2.P(id, rootView);
      if (rbBrushLarge == null) {
        break missingId;
      }

      id = R.id.rb_brush_middle;
      RadioButton rbBrushMiddle = (RadioButton) o_2.P(id, rootView);
      if (rbBrushMiddle == null) {
        break missingId;
      }

      id = R.id.rb_brush_small;
      RadioButton rbBrushSmall = (RadioButton) o_2.P(id, rootView);
      if (rbBrushSmall == null) {
        break missingId;
      }

      id = R.id.rb_erase;
      RadioButton rbErase = (RadioButton) o_2.P(id, rootView);
      if (rbErase == null) {
        break missingId;
      }

      id = R.id.rb_markup;
      RadioButton rbMarkup = (RadioButton) o_2.P(id, rootView);
      if (rbMarkup == null) {
        break missingId;
      }

      id = R.id.rg_brush_size;
      RadioGroup rgBrushSize = (RadioGroup) o_2.P(id, rootView);
      if (rgBrushSize == null) {
        break missingId;
      }

      id = R.id.rg_brush_type;
      RadioGroup rgBrushType = (RadioGroup) o_2.P(id, rootView);
      if (rgBrushType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_keyboard;
      MaterialTextView tvKeyboard = (MaterialTextView) o_2.P(id, rootView);
      if (tvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      MaterialTextView tvRedo = (MaterialTextView) o_2.P(id, rootView);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      MaterialTextView tvUndo = (MaterialTextView) o_2.P(id, rootView);
      if (tvUndo == null) {
        break missingId;
      }

      // v_bottom_bar is taken as a plain View with no cast, so any view type with that id passes;
      // it must still be present or bind fails.
      id = R.id.v_bottom_bar;
      View vBottomBar = o_2.P(id, rootView);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.vBrushDrawing;
      BrushDrawingView vBrushDrawing = (BrushDrawingView) o_2.P(id, rootView);
      if (vBrushDrawing == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every child is resolved, so a wrong root type
      // shows up as ClassCastException only when all children are present.
      return new StickyNoteActivityBinding((ConstraintLayout) rootView, etText, flPrintArea, ivBg,
          ivCloseKeyboard, rbBrushLarge, rbBrushMiddle, rbBrushSmall, rbErase, rbMarkup,
          rgBrushSize, rgBrushType, toolbar, tvKeyboard, tvRedo, tvUndo, vBottomBar, vBrushDrawing);
    }
    // getResourceName turns the failed id into its package:type/entry name; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
