/*
 * Binds the content_list_fragment layout, whose FrameLayout root holds one required RecyclerView.
 * inflate creates the tree and passes it to bind, which either returns the binding or throws
 * naming the missing id.
 */
package com.landarix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class ContentListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  public ContentListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContentList) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, happens once via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, rv_content_list is the only id this block can fail on, so the
    // exception always names it.
    missingId: {
      id = R.id.rv_content_list;
      RecyclerView rvContentList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvContentList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the list is found, so a root of another type gives
      // ClassCastException.
      return new ContentListFragmentBinding((FrameLayout) rootView, rvContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
