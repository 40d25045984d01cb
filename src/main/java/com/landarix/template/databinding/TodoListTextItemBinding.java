package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TodoListTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  // Aliases for the names some callers use for these views.
  public final ImageView iconImage;
  public final ImageView removeImage;
  public final EditText textInput;

  public TodoListTextItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    // Each alias reads the primary field set just above, so each pair always refers to one view
    // object.
    this.iconImage = this.ivIcon;
    this.removeImage = this.ivRemove;
    this.textInput = this.etText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListTextItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // With et_text present and iv_icon missing, the break leaves id as R.id.iv_icon, and iv_remove
    // is never checked.
    missingId: {
      id = R.id.et_text;
      EditText etText = (EditText) o_2.P(id, rootView);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) o_2.P(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) o_2.P(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException, but only after all
      // three children resolve.
      return new TodoListTextItemBinding((RelativeLayout) rootView, etText, ivIcon, ivRemove);
    }
    // getResourceName gives the package:type/entry form used in the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
