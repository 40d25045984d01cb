/*
 * Binds the collection screen: a toolbar, the group list and an included management bar. bind
 * checks the three ids in order and throws, naming the first missing one. The bar's own children
 * are then checked by EnliManageBarBinding.bind, which can still throw after the outer checks
 * pass.
 */
package com.landarix.education.databinding;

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

/** Holds the views of R.layout.enli_collection_activity. */
public final class EnliCollectionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final RecyclerView rvGroupList;

  /**
   * Built from the view found under manage_bar by the nested bind, not by a separate inflation.
   */
  @NonNull
  public final EnliManageBarBinding manageBar;

  private EnliCollectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull RecyclerView rvGroupList,
      @NonNull EnliManageBarBinding manageBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvGroupList = rvGroupList;
    this.manageBar = manageBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnliCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnliCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enli_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnliCollectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: toolbar, rv_group_list, then manage_bar. id keeps the one currently being
    // looked up.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.rv_group_list;
      RecyclerView rvGroupList = (RecyclerView) rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }
      id = R.id.manage_bar;
      View manageBarView = rootView.findViewById(id);
      if (manageBarView == null) {
        break missingId;
      }
      // If a child of the bar is missing, the exception comes from this call and names that
      // child's id, not manage_bar.
      EnliManageBarBinding manageBar = EnliManageBarBinding.bind(manageBarView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EnliCollectionActivityBinding((ConstraintLayout) rootView,
          toolbar,
          rvGroupList,
          manageBar);
    }
    // For example, if toolbar is found and rv_group_list is not, the message names rv_group_list
    // and manage_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
