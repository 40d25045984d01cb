/*
 * Binds the tutorial screen layout: a LinearLayout root with a RecyclerView exposed as rvTutorial.
 * inflate inflates the layout and delegates to bind. bind throws a NullPointerException that names
 * rv_tutorial if that view cannot be found.
 */
package com.landarix.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TutorialActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTutorial;

  public TutorialActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTutorial) {
    this.rootView = rootView;
    this.rvTutorial = rvTutorial;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.rv_tutorial;
      // A null result means the ID is missing. A view with this ID that is not a RecyclerView
      // fails the cast with a ClassCastException instead.
      RecyclerView rvTutorial = (RecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvTutorial == null) {
        break missingId;
      }

      // Reached only when rv_tutorial exists; the root must be a LinearLayout for this cast to
      // succeed.
      return new TutorialActivityBinding((LinearLayout) rootView, rvTutorial);
    }
    // Converts the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
