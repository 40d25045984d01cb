/*
 * Gives typed access to language_study_activity, a LinearLayout root with one required
 * RecyclerView. inflate builds the layout without attaching it by default and passes the root to
 * bind. bind checks the rv_type_list id and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageStudyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView typeList;

  public LanguageStudyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeList) {
    this.root = rootView;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LanguageStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.language_study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageStudyActivityBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the code after this block runs only when rv_type_list came back null.
    missingId: {
      id = R.id.rv_type_list;
      RecyclerView typeList = (RecyclerView) o_2.P(id, rootView);
      if (typeList == null) {
        break missingId;
      }

      // The root is cast after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException only once the list has been found.
      return new LanguageStudyActivityBinding((LinearLayout) rootView, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
