/*
 * Binds one item row of the paper size popup list. bind requires four child views to exist, but
 * the resulting object exposes only the ConstraintLayout root. inflate builds the row from its
 * layout and defers all checking to bind.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import j1.a_2;

public final class DialogPopupListPaperSizeItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * vDivide is accepted but not stored; rootView is the only field set.
   */
  public DialogPopupListPaperSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vDivide) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    // Returns the row's root view.
    return rootView;
  }

  @NonNull
  public static DialogPopupListPaperSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupListPaperSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; the check below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.dialog_popup_list_paper_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupListPaperSizeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The selection image, both text views and the divider are all required, in this order; the
      // first one missing decides which ID the error names.
      id = R.id.iv_sel;
      ImageView ivSel = o_2.P(id, rootView);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = o_2.P(id, rootView);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = o_2.P(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = o_2.P(id, rootView);
      if (vDivide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPopupListPaperSizeItemBinding((ConstraintLayout) rootView, vDivide);
    }
    // Runs only after a break, turning the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
