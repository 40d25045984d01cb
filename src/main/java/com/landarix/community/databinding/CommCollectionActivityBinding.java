/*
 * Inflates the collection screen's layout and keeps its root, toolbar and collection list. bind
 * looks up both child views by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.comm_collection_activity. */
public final class CommCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final RecyclerView collectionList;

  private CommCollectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull RecyclerView collectionList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.collectionList = collectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the binding is built from the layout's own root. When
    // attachToParent is true, the parent must be non-null, and it receives the root here.
    View root = inflater.inflate(R.layout.comm_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommCollectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_collection_list;
      RecyclerView collectionList = (RecyclerView) rootView.findViewById(id);
      if (collectionList == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast fails.
      return new CommCollectionActivityBinding((ConstraintLayout) rootView,
          toolbar,
          collectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
