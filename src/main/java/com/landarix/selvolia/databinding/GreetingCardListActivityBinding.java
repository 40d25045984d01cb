/*
 * Binds the greeting card list screen, a LinearLayout root holding the RecyclerView that shows the
 * cards. Inflation by either overload feeds the root into bind. bind requires
 * rv_greeting_card_list to be present and reports its resource name in a NullPointerException when
 * it is not. With a single required child, the missing-ID path can only ever name that
 * RecyclerView.
 */
package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class GreetingCardListActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvGreetingCardList;

  public GreetingCardListActivityBinding(LinearLayout rootView,
      RecyclerView rvGreetingCardList) {
    this.rootView = rootView;
    this.rvGreetingCardList = rvGreetingCardList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GreetingCardListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GreetingCardListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so a null parent then
    // fails in addView.
    View root = inflater.inflate(R.layout.greeting_card_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GreetingCardListActivityBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_greeting_card_list;
      RecyclerView rvGreetingCardList = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvGreetingCardList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type or a
      // ClassCastException is thrown.
      return new GreetingCardListActivityBinding((LinearLayout) rootView, rvGreetingCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
