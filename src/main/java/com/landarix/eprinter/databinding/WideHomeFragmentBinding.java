/*
 * Binds the wide_home_fragment layout, a ConstraintLayout root with a RecyclerView and a TextView.
 * bind checks rv_item_list and then tv_tutorial, throws with the first missing resource name, and
 * otherwise builds the wrapper from the two views. The root is also stored in a second field,
 * root, beside rootView.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class WideHomeFragmentBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView tutorial;

  // Aliases for the names some callers use for these views.
  public final ConstraintLayout root;

  public WideHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView tutorial) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.tutorial = tutorial;
    // root is the same ConstraintLayout as rootView and as the value a() returns. It is not a
    // separate container.
    this.root = this.rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static WideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this method is reached through the one-argument overload, parent is null, so the
    // inflated root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.wide_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideHomeFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item_list;
      RecyclerView itemList = (RecyclerView) o_2.P(id, rootView);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      TextView tutorial = (TextView) o_2.P(id, rootView);
      if (tutorial == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root type. tutorial is held as a plain
      // TextView, so any TextView subclass under tv_tutorial passes the cast above.
      return new WideHomeFragmentBinding((ConstraintLayout) rootView, itemList, tutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
