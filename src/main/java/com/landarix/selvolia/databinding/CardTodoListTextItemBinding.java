/*
 * Wraps an inflated to-do text item layout and exposes its root RelativeLayout, its EditText and
 * its two ImageViews as final fields. Callers either inflate the layout through an inflate
 * overload or pass an already inflated view to bind. Both paths end in bind, which looks up each
 * child by ID and throws before any binding exists if one is absent.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class CardTodoListTextItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final EditText etText;

  public final ImageView ivIcon;

  public final ImageView ivRemove;

  public CardTodoListTextItemBinding(RelativeLayout rootView, EditText etText,
      ImageView ivIcon, ImageView ivRemove) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CardTodoListTextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardTodoListTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // leaving the add to the check below; if attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_todo_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardTodoListTextItemBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the absent view:
      // with et_text found but iv_icon missing, id holds R.id.iv_icon and the message reports that
      // name.
      id = R.id.et_text;
      EditText etText = (EditText) ActivityUtils.findChildViewById(id, rootView);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) ActivityUtils.findChildViewById(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CardTodoListTextItemBinding((RelativeLayout) rootView, etText, ivIcon, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
