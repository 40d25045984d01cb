/*
 * Binds the text style panel: a ScrollView with bold, italic and underline checkboxes, letter and
 * line spacing steppers with value labels, an alignment radio group and a text size ThemeSeekBar.
 * inflate builds the tree, and bind resolves seventeen ids in a fixed order, failing with the name
 * of the first one missing. All fields are final and set once, so each binding matches one
 * inflated tree.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;

public final class NoteTextStyleFragmentBinding implements ViewBinding {
  public final ScrollView rootView;

  public final CheckBox cbBold;

  public final CheckBox cbItalic;

  public final CheckBox cbUnderline;

  public final ImageView ivLetterSpacingAdd;

  public final ImageView ivLetterSpacingSubtract;

  public final ImageView ivLineSpacingAdd;

  public final ImageView ivLineSpacingSubtract;

  public final RadioButton rbCenter;

  /**
   * Filled from the id rb_reight, so renaming that id in the layout means changing bind as well.
   */
  public final RadioButton rbRight;

  public final RadioGroup rgAlign;

  /**
   * bind casts this view to ThemeSeekBar, so the layout must declare that class for this id.
   */
  public final ThemeSeekBar sbTextSize;

  public final MaterialTextView tvLetterSpacingValue;

  public final MaterialTextView tvLineSpacingValue;

  /**
   * Takes the views in the order bind passes them. Swapping same-typed arguments, such as an add
   * and a subtract icon, would still compile but put them in the wrong fields.
   */
  public NoteTextStyleFragmentBinding(ScrollView rootView, CheckBox cbBold,
      CheckBox cbItalic, CheckBox cbUnderline,
      ImageView ivLetterSpacingAdd, ImageView ivLetterSpacingSubtract,
      ImageView ivLineSpacingAdd, ImageView ivLineSpacingSubtract,
      RadioButton rbCenter, RadioButton rbRight, RadioGroup rgAlign,
      ThemeSeekBar sbTextSize, MaterialTextView tvLetterSpacingValue,
      MaterialTextView tvLineSpacingValue, View vBgSpacing,
      View vSpacingLine) {
    this.rootView = rootView;
    this.cbBold = cbBold;
    this.cbItalic = cbItalic;
    this.cbUnderline = cbUnderline;
    this.ivLetterSpacingAdd = ivLetterSpacingAdd;
    this.ivLetterSpacingSubtract = ivLetterSpacingSubtract;
    this.ivLineSpacingAdd = ivLineSpacingAdd;
    this.ivLineSpacingSubtract = ivLineSpacingSubtract;
    this.rbCenter = rbCenter;
    this.rbRight = rbRight;
    this.rgAlign = rgAlign;
    this.sbTextSize = sbTextSize;
    this.tvLetterSpacingValue = tvLetterSpacingValue;
    this.tvLineSpacingValue = tvLineSpacingValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoteTextStyleFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteTextStyleFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. Attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_text_style_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteTextStyleFragmentBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: a break skips the return, and id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.cb_bold;
      // The cast is checked at runtime. A non-CheckBox view with this id throws ClassCastException
      // instead of the missing-view exception.
      CheckBox cbBold = (CheckBox) o_2.P(id, rootView);
      if (cbBold == null) {
        break missingId;
      }

      id = R.id.cb_italic;
      CheckBox cbItalic = (CheckBox) o_2.P(id, rootView);
      if (cbItalic == null) {
        break missingId;
      }

      id = R.id.cb_underline;
      CheckBox cbUnderline = (CheckBox) o_2.P(id, rootView);
      if (cbUnderline == null) {
        break missingId;
      }

      id = R.id.gl_center_vertical;
      // The guideline must resolve as a Guideline for bind to succeed. A missing one stops binding
      // here just like a visible control.
      Guideline glCenterVertical = (Guideline) o_2.P(id, rootView);
      if (glCenterVertical == null) {
        break missingId;
      }

      id = R.id.iv_letter_spacing_add;
      ImageView ivLetterSpacingAdd = (ImageView) o_2.P(id, rootView);
      if (ivLetterSpacingAdd == null) {
        break missingId;
      }

      id = R.id.iv_letter_spacing_subtract;
      ImageView ivLetterSpacingSubtract = (ImageView) o_2.P(id, rootView);
      if (ivLetterSpacingSubtract == null) {
        break missingId;
      }

      id = R.id.iv_line_spacing_add;
      ImageView ivLineSpacingAdd = (ImageView) o_2.P(id, rootView);
      if (ivLineSpacingAdd == null) {
        break missingId;
      }

      id = R.id.iv_line_spacing_subtract;
      ImageView ivLineSpacingSubtract = (ImageView) o_2.P(id, rootView);
      if (ivLineSpacingSubtract == null) {
        break missingId;
      }

      id = R.id.rb_center;
      RadioButton rbCenter = (RadioButton) o_2.P(id, rootView);
      if (rbCenter == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = (RadioButton) o_2.P(id, rootView);
      if (rbLeft == null) {
        break missingId;
      }

      // The right alignment button is looked up under the id rb_reight.
      id = R.id.rb_reight;
      RadioButton rbRight = (RadioButton) o_2.P(id, rootView);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_align;
      RadioGroup rgAlign = (RadioGroup) o_2.P(id, rootView);
      if (rgAlign == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      ThemeSeekBar sbTextSize = (ThemeSeekBar) o_2.P(id, rootView);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_letter_spacing_value;
      MaterialTextView tvLetterSpacingValue = (MaterialTextView) o_2.P(id, rootView);
      if (tvLetterSpacingValue == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing_value;
      MaterialTextView tvLineSpacingValue = (MaterialTextView) o_2.P(id, rootView);
      if (tvLineSpacingValue == null) {
        break missingId;
      }

      id = R.id.v_bg_spacing;
      // Plain View lookups have no cast, so only their presence is checked.
      View vBgSpacing = o_2.P(id, rootView);
      if (vBgSpacing == null) {
        break missingId;
      }

      id = R.id.v_spacing_line;
      View vSpacingLine = o_2.P(id, rootView);
      if (vSpacingLine == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned non-null. The root cast to ScrollView comes
      // last.
      return new NoteTextStyleFragmentBinding((ScrollView) rootView, cbBold, cbItalic, cbUnderline,
          ivLetterSpacingAdd, ivLetterSpacingSubtract, ivLineSpacingAdd, ivLineSpacingSubtract,
          rbCenter, rbRight, rgAlign, sbTextSize, tvLetterSpacingValue, tvLineSpacingValue,
          vBgSpacing, vSpacingLine);
    }
    // For example, if cb_underline is missing, bold and italic have resolved, id holds
    // R.id.cb_underline, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
