/*
 * Binds the select_model_activity screen, whose RelativeLayout root holds a RecyclerView
 * rv_model_list and a ThemeToolbar. bind requires both ids, checks the list first, and returns a
 * binding exposing the root and the list. inflate builds the tree and defers to bind.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class SelectModelActivityBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvModelList;

  public SelectModelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvModelList) {
    this.rootView = rootView;
    this.rvModelList = rvModelList;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static SelectModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets inflation produce layout params that fit it, while attach false
    // leaves adding the view to the next lines.
    View root = inflater.inflate(R.layout.select_model_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_model_list;
      RecyclerView rvModelList = (RecyclerView) o_2.P(id, rootView);
      if (rvModelList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast means the root passed to bind must be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new SelectModelActivityBinding((RelativeLayout) rootView, rvModelList);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
