/*
 * Wraps the more_language_activity layout, whose root is a LinearLayout holding a RecyclerView
 * with id rv_language_list. Callers use inflate, which builds the view tree and hands it to bind.
 * bind locates the list and either returns a binding holding both views or throws a
 * NullPointerException when the list is absent.
 */
package com.landarix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class MoreLanguageActivityBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguageList;

  public MoreLanguageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static MoreLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies matching layout params. Attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.more_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLanguageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_language_list;
      RecyclerView rvLanguageList = (RecyclerView) o_2.P(id, rootView);
      if (rvLanguageList == null) {
        break missingId;
      }

      return new MoreLanguageActivityBinding((LinearLayout) rootView, rvLanguageList);
    }
    // id still holds the identifier that failed, so the message names the missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
