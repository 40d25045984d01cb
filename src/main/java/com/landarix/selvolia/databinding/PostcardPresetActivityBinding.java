/*
 * Holds typed references to the views of the postcard preset screen and builds them from a view
 * tree. inflate expands R.layout.postcard_preset_activity, adds it to a parent only when asked,
 * and hands the root to bind. bind checks twelve ids in a fixed order and either constructs the
 * binding or throws, naming the first id that is absent. The constructor stores the found views
 * and then fills the alias fields from them, so each alias refers to the same object as its main
 * field.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class PostcardPresetActivityBinding implements a_2 {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  public final ConstraintLayout rootView;

  public final ImageView bigImage;

  public final ImageView smallImage;

  public final ImageView stamp;

  public final PrintToolbar toolbar;

  public final MaterialTextView text;

  public final ConstraintLayout printArea;

  // Aliases for the names some callers use for these views.
  public final ImageView iconView;
  /**
   * textView and tvText both point at the same MaterialTextView as text, so a change made through
   * any of the three shows in all of them.
   */
  public final MaterialTextView textView;
  public final MaterialTextView tvText;

  public PostcardPresetActivityBinding(ConstraintLayout rootView, ImageView bigImage,
      ImageView smallImage, ImageView stamp, PrintToolbar toolbar,
      MaterialTextView text, View selvoLia, ConstraintLayout printArea) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.smallImage = smallImage;
    this.stamp = stamp;
    this.toolbar = toolbar;
    this.text = text;
    this.printArea = printArea;
    // The aliases are assigned after their source fields so they copy references already stored.
    // iconView is the stamp image, not a separate view.
    this.iconView = this.stamp;
    this.textView = this.text;
    this.tvText = this.text;
  }

  /**
   * Returns the root ConstraintLayout, the same view that was passed to bind.
   */
  @Override
  public final View a() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static PostcardPresetActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostcardPresetActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the layout's own root. The add below attaches it only when
    // asked; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.postcard_preset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostcardPresetActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves id holding the id whose lookup returned null. For example, if barrier and
    // iv_big_image resolve but iv_small_image does not, control jumps to the resource-name lookup
    // with id set to R.id.iv_small_image.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) o_2.P(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_big_image;
      ImageView bigImage = (ImageView) o_2.P(id, rootView);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.iv_small_image;
      ImageView smallImage = (ImageView) o_2.P(id, rootView);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView stamp = (ImageView) o_2.P(id, rootView);
      if (stamp == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = (Space) o_2.P(id, rootView);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = (Space) o_2.P(id, rootView);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = (Space) o_2.P(id, rootView);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) o_2.P(id, rootView);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView text = (MaterialTextView) o_2.P(id, rootView);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_card_paper;
      View vSelvoLia = o_2.P(id, rootView);
      if (vSelvoLia == null) {
        break missingId;
      }

      id = R.id.v_print_area;
      ConstraintLayout printArea = (ConstraintLayout) o_2.P(id, rootView);
      if (printArea == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null values.
      return new PostcardPresetActivityBinding((ConstraintLayout) rootView, bigImage, smallImage,
          stamp, toolbar, text, vSelvoLia, printArea);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
