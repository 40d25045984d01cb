/*
 * Wraps the lack_paper_solution_dialog layout, a LinearLayout root with a confirm text and a
 * viewing-solution text. Both inflate overloads build the layout and pass its root to bind. bind
 * checks tv_confirm and then tv_viewing_solution, and throws a NullPointerException naming the
 * first one whose lookup was null.
 */
package com.landarix.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class LackPaperSolutionDialogBinding implements a_2 {
  public final LinearLayout rootView;

  public final MaterialTextView confirmText;

  public final MaterialTextView viewingSolutionText;

  public LackPaperSolutionDialogBinding(LinearLayout rootView,
      MaterialTextView confirmText, MaterialTextView viewingSolutionText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.viewingSolutionText = viewingSolutionText;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LackPaperSolutionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LackPaperSolutionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView attaches the view when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lack_paper_solution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LackPaperSolutionDialogBinding bind(View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // If tv_confirm is null, tv_viewing_solution is never tried and the message ends with
    // id/tv_confirm.
    missingId: {
      id = R.id.tv_confirm;
      MaterialTextView tvConfirm = (MaterialTextView) o_2.P(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_viewing_solution;
      MaterialTextView tvViewingSolution = (MaterialTextView) o_2.P(id, rootView);
      if (tvViewingSolution == null) {
        break missingId;
      }

      // tv_confirm is stored as confirmText and tv_viewing_solution as viewingSolutionText. The
      // root must be a LinearLayout.
      return new LackPaperSolutionDialogBinding((LinearLayout) rootView, tvConfirm,
          tvViewingSolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
