/*
 * Binds the views of the letter_study_activity layout to final fields so callers can reach them
 * directly. Either inflate overload builds the view tree and passes it to bind. bind can also wrap
 * a tree inflated elsewhere. It looks up six required children by id in a fixed order and
 * constructs the binding only after all of them are found. The first id that finds no view ends
 * the lookups and throws a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ActivityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.education.language.view.widget.LetterNumberGridRecyclerView;
import com.landarix.eprinter.R;

public final class LetterStudyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LetterNumberGridRecyclerView rvLetterList;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Performs no lookups or null checks of its own. Callers other than bind must pass the matching
   * descendants of rootView themselves.
   */
  public LetterStudyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RelativeLayout rlContainer,
      @NonNull LetterNumberGridRecyclerView rvLetterList, @NonNull ThemeToolbar toolbar,
      @NonNull View vLint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlContainer = rlContainer;
    this.rvLetterList = rvLetterList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterStudyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but with attach set to false, so the inflater can use the
   * parent's layout params while the root stays detached. The root is then added only when
   * attachToParent is true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static LetterStudyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_study_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterStudyActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below. For example, if btn_confirm resolves but rl_container does not, id stays
    // R.id.rl_container and only that id is reported.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ActivityUtils.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ActivityUtils.findChildViewById(id, rootView);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rv_letter_list;
      LetterNumberGridRecyclerView rvLetterList =
          (LetterNumberGridRecyclerView) ActivityUtils.findChildViewById(id, rootView);
      if (rvLetterList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) ActivityUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MaterialTextView tvLabel = (MaterialTextView) ActivityUtils.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_lint;
      View vLint = ActivityUtils.findChildViewById(id, rootView);
      if (vLint == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new LetterStudyActivityBinding((LinearLayout) rootView, btnConfirm, rlContainer,
          rvLetterList, toolbar, vLint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
