/*
 * Inflates or wraps the simple_web_activity layout and exposes its root LinearLayout, toolbar and
 * web view as final fields. Both inflate overloads end in bind, the only step that checks the view
 * tree. bind requires the toolbar and wv IDs to yield non-null views, and otherwise throws naming
 * the first ID that came back null.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.viewbinding.ViewBinding;

import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

public final class SimpleWebActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ThemeToolbar toolbar;

  public final WebView webView;

  public SimpleWebActivityBinding(LinearLayout rootView, ThemeToolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SimpleWebActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  public static SimpleWebActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets matching layout params. Attaching
    // happens separately below, so bind always sees the same detached root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.simple_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleWebActivityBinding bind(View rootView) {
    // A missing required child view breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView webView = (WebView) o_2.P(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The binding is
      // built only after both checks pass.
      return new SimpleWebActivityBinding((LinearLayout) rootView, toolbar, webView);
    }
    // id still holds the ID checked last, so the message names the first child that came back
    // null. For example, if the toolbar is found but wv is not, the message names wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
