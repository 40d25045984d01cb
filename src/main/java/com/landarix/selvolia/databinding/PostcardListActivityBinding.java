/*
 * Binds the postcard list screen, a LinearLayout root with a RecyclerView list and a ThemeToolbar.
 * bind checks the list first and the toolbar second, then builds a binding that keeps only the
 * root and the list. A missing child is reported by its resource name in a NullPointerException,
 * and a child of the wrong type fails its cast.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class PostcardListActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvPostcardList;

  public PostcardListActivityBinding(LinearLayout rootView,
      RecyclerView rvPostcardList) {
    this.rootView = rootView;
    this.rvPostcardList = rvPostcardList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PostcardListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostcardListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; attachToParent alone triggers addView below,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.postcard_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostcardListActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_postcard_list;
      RecyclerView rvPostcardList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvPostcardList == null) {
        break missingId;
      }

      // The toolbar must be present and be a ThemeToolbar or the cast throws ClassCastException,
      // though the binding does not keep it.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only rvPostcardList is passed on, so the toolbar checked above is reachable only through
      // the root.
      return new PostcardListActivityBinding((LinearLayout) rootView, rvPostcardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
