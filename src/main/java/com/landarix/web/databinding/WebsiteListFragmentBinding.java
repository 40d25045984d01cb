/*
 * Binds the website list screen's URL field, clear and search icons, website RecyclerView, toolbar
 * and search bar from the website_list_fragment layout. inflate inflates without attaching, adds
 * the root to the parent if asked, and then calls bind. bind checks six required ids in order and
 * throws with the name of the first one that fails. The constructor also fills two alias fields.
 * btnSearch is the same object as the search icon, and tvCancel is looked up from the root outside
 * bind's checks.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebsiteListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvWebsiteList;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final View vSearchBar;

  // Aliases for the names some callers use for these views.
  public final ImageView btnSearch;

  public final android.widget.TextView tvCancel;

  public WebsiteListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUrl,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull RecyclerView rvWebsiteList,
      @NonNull ThemeToolbar toolbar, @NonNull View vSearchBar) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rvWebsiteList = rvWebsiteList;
    this.toolbar = toolbar;
    this.vSearchBar = vSearchBar;
    // btnSearch and ivSearch refer to one ImageView, so a listener set through either name applies
    // to the same view.
    this.btnSearch = this.ivSearch;
    // tv_cancel is not among the ids bind requires, so this field is null whenever the layout has
    // no such view; that is why it carries no @NonNull.
    this.tvCancel = (android.widget.TextView) rootView.findViewById(R.id.tv_cancel);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately makes inflate return the fragment's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.website_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before the lookup, so the code after the block reports exactly the view
    // that failed. If several views are missing, the order of these steps decides which one is
    // reported.
    missingId: {
      id = R.id.et_url;
      EditText etUrl = (EditText) o_2.P(id, rootView);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) o_2.P(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) o_2.P(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_website_list;
      RecyclerView rvWebsiteList = (RecyclerView) o_2.P(id, rootView);
      if (rvWebsiteList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_search_bar;
      // The search bar is kept as a plain View, so it needs no cast and any view type in the
      // layout is accepted.
      View vSearchBar = o_2.P(id, rootView);
      if (vSearchBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WebsiteListFragmentBinding((ConstraintLayout) rootView, etUrl, ivClear, ivSearch,
          rvWebsiteList, toolbar, vSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
