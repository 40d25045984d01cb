/*
 * Binds the permission_manage_activity screen: a LinearLayout root whose RecyclerView with id
 * permission_list is exposed as a field. bind also requires a ThemeToolbar with id toolbar to be
 * present before it returns. It throws naming whichever id is missing first, checking the list
 * before the toolbar.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class PermissionManageActivityBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView permissionList;

  public PermissionManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView permissionList) {
    this.rootView = rootView;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static PermissionManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_manage_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionManageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.permission_list;
      RecyclerView permissionList = (RecyclerView) o_2.P(id, rootView);
      if (permissionList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast to LinearLayout.
      return new PermissionManageActivityBinding((LinearLayout) rootView, permissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
