/*
 * Holds typed references to the text editing fragment layout: a confirm button, an EditText, a
 * container for the text style panel and a cancel label. inflate expands
 * R.layout.text_edit_fragment, attaches it only when asked, and then calls bind. bind requires
 * five ids in order and throws, naming the first one absent. The root must be a ConstraintLayout
 * because bind casts it before construction.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class TextEditFragmentBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton confirmButton;

  public final EditText textEdit;

  public final FragmentContainerView textStylePanel;

  public final MaterialTextView cancelText;

  public TextEditFragmentBinding(ConstraintLayout rootView,
      MaterialButton confirmButton, EditText textEdit,
      FragmentContainerView textStylePanel, MaterialTextView cancelText,
      View topBar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.textEdit = textEdit;
    this.textStylePanel = textStylePanel;
    this.cancelText = cancelText;
  }

  /**
   * Returns rootView unchanged.
   */
  @Override
  public final View a() {
    return rootView;
  }

  public static TextEditFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextEditFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done
    // separately. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.text_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextEditFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // On the first null lookup, the break carries id out of the block. If btn_confirm and et_text
    // resolve but fcv_text_style_panel does not, the exception names fcv_text_style_panel.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton confirmButton = (MaterialButton) o_2.P(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText textEdit = (EditText) o_2.P(id, rootView);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.fcv_text_style_panel;
      FragmentContainerView textStylePanel = (FragmentContainerView) o_2.P(id, rootView);
      if (textStylePanel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView cancelText = (MaterialTextView) o_2.P(id, rootView);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = o_2.P(id, rootView);
      if (vTopBar == null) {
        break missingId;
      }

      // Reached only after all five lookups, v_top_bar included, returned non-null views.
      return new TextEditFragmentBinding((ConstraintLayout) rootView, confirmButton, textEdit,
          textStylePanel, cancelText, vTopBar);
    }
    // The resource name turns the integer id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
