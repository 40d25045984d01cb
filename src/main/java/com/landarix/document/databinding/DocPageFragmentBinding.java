/*
 * Wraps the FrameLayout root of the doc_page_fragment layout and its two child views, an ImageView
 * and a PageGestureImageView, in one object. Callers either go through inflate, which builds the
 * view tree and then runs bind, or pass an already inflated root straight to bind. bind builds the
 * object only when both children resolve. The constructor then also fills the two alias fields, so
 * each child can be reached under two names.
 */
package com.landarix.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.basicres.view.widget.PageGestureImageView;
import com.landarix.eprinter.R;

public final class DocPageFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final PageGestureImageView ivPage;

  // Aliases for the names some callers use for these views.
  public final ImageView failedView;
  public final PageGestureImageView pageImage;

  public DocPageFragmentBinding(@NonNull FrameLayout root, @NonNull ImageView ivError,
      @NonNull PageGestureImageView ivPage) {
    this.root = root;
    this.ivError = ivError;
    this.ivPage = ivPage;
    // failedView and pageImage hold the very same objects as ivError and ivPage, set once here, so
    // they can never point at different views.
    this.failedView = this.ivError;
    this.pageImage = this.ivPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DocPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocPageFragmentBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = (ImageView) o_2.P(id, rootView);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_page;
      PageGestureImageView ivPage = (PageGestureImageView) o_2.P(id, rootView);
      if (ivPage == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout, or this cast throws ClassCastException after both
      // child checks have passed.
      return new DocPageFragmentBinding((FrameLayout) rootView, ivError, ivPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
