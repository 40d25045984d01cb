/*
 * Holds the views of the store_fragment layout: a LinearLayout root, a ThemeToolbar and a WebView.
 * inflate builds the tree and hands it to bind, which checks two ids in turn and fails on the
 * first one absent. The resulting instance exposes the same root through a() and through
 * ViewBinding's getRoot().
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView wvStore;

  // Aliases for the names some callers use for these views.
  public final WebView storeWebView;

  public StoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull ThemeToolbar toolbar,
      @NonNull WebView wvStore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvStore = wvStore;
    // storeWebView is the same WebView object as wvStore, not a second view, so changes made
    // through either name act on one widget.
    this.storeWebView = this.wvStore;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  // The adapters and the tab fragment take a ViewBinding, which gives its root as getRoot().
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException. The one-argument inflate always passes null and false, so it never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_store;
      WebView wvStore = (WebView) o_2.P(id, rootView);
      if (wvStore == null) {
        break missingId;
      }

      return new StoreFragmentBinding((LinearLayout) rootView, toolbar, wvStore);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // resource name. For example, if the toolbar was found but the WebView was not, the message
    // names the wv_store entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
