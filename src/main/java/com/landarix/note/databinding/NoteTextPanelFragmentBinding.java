/*
 * Binds the text editing panel layout: a RelativeLayout with keyboard, style, typeface and bubble
 * radio buttons in a tab group, add and close icons, and a FragmentContainerView. inflate produces
 * the root, and bind resolves eight child ids in order, throwing with the name of the first one
 * missing. Two extra fields alias existing views, so code using either name gets the same object.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class NoteTextPanelFragmentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Container view resolved from the id fcv_container.
   */
  public final FragmentContainerView fragmentContainer;

  public final ImageView ivAdd;

  public final ImageView ivClose;

  public final RadioButton rbBubble;

  public final RadioButton rbKeyboard;

  public final RadioButton rbStyle;

  public final RadioButton rbTypeface;

  /**
   * Resolved by id like its buttons. bind does not check which buttons the group contains.
   */
  public final RadioGroup rgTab;

  // Aliases for the names some callers use for these views.
  public final RadioButton checkBox;
  public final FragmentContainerView panelContainer;

  public NoteTextPanelFragmentBinding(RelativeLayout rootView,
      FragmentContainerView fragmentContainer, ImageView ivAdd,
      ImageView ivClose, RadioButton rbBubble, RadioButton rbKeyboard,
      RadioButton rbStyle, RadioButton rbTypeface, RadioGroup rgTab) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.rbBubble = rbBubble;
    this.rbKeyboard = rbKeyboard;
    this.rbStyle = rbStyle;
    this.rbTypeface = rbTypeface;
    this.rgTab = rgTab;
    // Assigned after the primary fields so the aliases copy references that are already set.
    // checkBox is the keyboard RadioButton, not a CheckBox widget.
    this.checkBox = this.rbKeyboard;
    this.panelContainer = this.fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoteTextPanelFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteTextPanelFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. The manual addView below does the
    // attaching, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.note_text_panel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteTextPanelFragmentBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each break leaves this block and skips the return, carrying the failing id to the exception
    // below.
    missingId: {
      id = R.id.fcv_container;
      // The cast enforces the declared type. A view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      FragmentContainerView fragmentContainer = (FragmentContainerView) o_2.P(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) o_2.P(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) o_2.P(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_bubble;
      RadioButton rbBubble = (RadioButton) o_2.P(id, rootView);
      if (rbBubble == null) {
        break missingId;
      }

      id = R.id.rb_keyboard;
      RadioButton rbKeyboard = (RadioButton) o_2.P(id, rootView);
      if (rbKeyboard == null) {
        break missingId;
      }

      id = R.id.rb_style;
      RadioButton rbStyle = (RadioButton) o_2.P(id, rootView);
      if (rbStyle == null) {
        break missingId;
      }

      id = R.id.rb_typeface;
      RadioButton rbTypeface = (RadioButton) o_2.P(id, rootView);
      if (rbTypeface == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = (RadioGroup) o_2.P(id, rootView);
      if (rgTab == null) {
        break missingId;
      }

      // Only reached with all eight views non-null. The root must be a RelativeLayout or the cast
      // throws.
      return new NoteTextPanelFragmentBinding((RelativeLayout) rootView, fragmentContainer, ivAdd,
          ivClose, rbBubble, rbKeyboard, rbStyle, rbTypeface, rgTab);
    }
    // For example, if rb_style is absent, fcv_container through rb_keyboard resolve, id is left at
    // R.id.rb_style, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
