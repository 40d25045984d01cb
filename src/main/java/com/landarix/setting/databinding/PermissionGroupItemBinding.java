/*
 * Binds one permission_group_item row with a ConstraintLayout root and three TextViews for
 * message, permission status and title. bind checks four child ids in order: line_view, message,
 * permission_status and then title. It stops at the first one that yields null and reports it by
 * resource name. inflate creates the row and routes it through bind.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import j1.a_2;

public final class PermissionGroupItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView permissionStatus;

  @NonNull
  public final TextView title;

  public PermissionGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView message, @NonNull TextView permissionStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.permissionStatus = permissionStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attachment is left to the
    // explicit addView, so the binding is created the same way in both cases.
    View root = inflater.inflate(R.layout.permission_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = o_2.P(id, rootView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) o_2.P(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.permission_status;
      TextView permissionStatus = (TextView) o_2.P(id, rootView);
      if (permissionStatus == null) {
        break missingId;
      }

      id = com.youth.banner.R.id.title;
      TextView title = (TextView) o_2.P(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout, so
      // bind expects the layout's own root view.
      return new PermissionGroupItemBinding((ConstraintLayout) rootView, lineView, message,
          permissionStatus, title);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
