/*
 * Inflates dialog_popup_list and binds it to its CardView root. bind requires an rv_selector
 * RecyclerView to be present and throws NullPointerException naming that id when it is absent, but
 * the binding keeps only the CardView.
 */
package com.landarix.basicres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPopupListBinding implements ViewBinding {
  public final CardView rootView;

  public DialogPopupListBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPopupListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPopupListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the CardView root; attaching, if asked,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPopupListBinding bind(View rootView) {
    // Any missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_selector;
      RecyclerView rvSelector = o_2.P(id, rootView);
      if (rvSelector == null) {
        break missingId;
      }

      // Casts to CardView; a different root type throws ClassCastException.
      return new DialogPopupListBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
