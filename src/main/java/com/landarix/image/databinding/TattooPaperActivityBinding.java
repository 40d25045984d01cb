/*
 * Binds the tattoo_paper_activity layout, a ConstraintLayout screen with a quit button, a
 * RecyclerView of examples, a guide label, a start label, a title, an add view and a toolbar view.
 * inflate builds the tree for bind. bind requires seven child ids in order and throws naming the
 * first that yields null. Four children are exposed as fields; the rest are required only to be
 * present.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class TattooPaperActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton quitButton;

  public final RecyclerView exampleList;

  public final MaterialTextView operateGuideText;

  /**
   * addButton is typed as a plain View, so whatever widget the layout places at v_add binds
   * without a cast.
   */
  public final View addButton;

  public TattooPaperActivityBinding(ConstraintLayout rootView,
      MaterialButton quitButton, RecyclerView exampleList,
      MaterialTextView operateGuideText, View addButton,
      View toolbar) {
    this.rootView = rootView;
    this.quitButton = quitButton;
    this.exampleList = exampleList;
    this.operateGuideText = operateGuideText;
    this.addButton = addButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TattooPaperActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TattooPaperActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only guides layout params. A true flag needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tattoo_paper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TattooPaperActivityBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_quit;
      MaterialButton quitButton = (MaterialButton) o_2.P(id, rootView);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.rv_example;
      RecyclerView exampleList = (RecyclerView) o_2.P(id, rootView);
      if (exampleList == null) {
        break missingId;
      }

      id = R.id.tv_printer_operate_guide;
      MaterialTextView operateGuideText = (MaterialTextView) o_2.P(id, rootView);
      if (operateGuideText == null) {
        break missingId;
      }

      id = R.id.tv_start_tattoo;
      // tv_start_tattoo must be a MaterialTextView, while tv_title below only needs to be a
      // TextView. Any change to these widgets in the layout must keep those types.
      MaterialTextView startTattooText = (MaterialTextView) o_2.P(id, rootView);
      if (startTattooText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.P(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_add;
      View addButton = o_2.P(id, rootView);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View toolbar = o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new TattooPaperActivityBinding((ConstraintLayout) rootView, quitButton, exampleList,
          operateGuideText, addButton, toolbar);
    }
    // If the first four ids resolve but tv_title does not, id is R.id.tv_title and the message
    // ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
