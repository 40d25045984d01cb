/*
 * View binding for the web browsing fragment layout. It keeps the URL input, the clear and search
 * icons, the toolbar, the cancel text and the web view. inflate inflates without attaching, adds
 * the root to the parent only when asked, and then calls bind. bind requires six ids in order and
 * throws NullPointerException naming the first one missing. urlInput is a second name for the same
 * EditText as etUrl.
 */
package com.landarix.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class WebpageBrowseFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView webView;

  // Aliases for the names some callers use for these views.
  public final EditText urlInput;

  public WebpageBrowseFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUrl,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull ThemeToolbar toolbar,
      @NonNull TextView tvCancel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.webView = webView;
    // urlInput and etUrl refer to one EditText, so text or listeners set through either name
    // affect the same view.
    this.urlInput = this.etUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebpageBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebpageBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.webpage_browse_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebpageBrowseFragmentBinding bind(@NonNull View rootView) {
    // Each step records the id it checks, so a missing view can be named below.
    int id;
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

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) o_2.P(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // The web view's layout id is wv_browse; the field name webView does not follow the id.
      id = R.id.wv_browse;
      WebView webView = (WebView) o_2.P(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebpageBrowseFragmentBinding((ConstraintLayout) rootView, etUrl, ivClear, ivSearch,
          toolbar, tvCancel, webView);
    }
    // id still holds the id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
