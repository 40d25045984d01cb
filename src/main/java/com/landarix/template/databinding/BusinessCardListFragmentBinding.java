/*
 * Typed holder for the business_card_list_fragment layout: a FrameLayout root and its
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds recycler_view and
 * throws a NullPointerException naming the id if the layout lacks it.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.business_card_list_fragment. */
public final class BusinessCardListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BusinessCardListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added to the parent by hand when requested. bind
    // therefore gets the fragment's root rather than the container it sits in.
    View root = inflater.inflate(R.layout.business_card_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to recycler_view, the only view looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout, which matches the rootView field's type.
      return new BusinessCardListFragmentBinding((FrameLayout) rootView,
          recyclerView);
    }
    // The message names the missing id by its resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
