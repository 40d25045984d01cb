/*
 * Gives typed access to the root LinearLayout and the single cb_border CheckBox of the
 * multi_border_item layout. inflate builds the tree and passes its root to bind, which fails with
 * the resource name if the CheckBox comes back null. Fields are final, so one binding stays tied
 * to one tree.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class MultiBorderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBorder;

  public MultiBorderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBorder) {
    this.rootView = rootView;
    this.cbBorder = cbBorder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiBorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root, as bind requires.
    View root = inflater.inflate(R.layout.multi_border_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiBorderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // A null result breaks out with id set to R.id.cb_border, skipping the return.
    missingId: {
      id = R.id.cb_border;
      CheckBox cbBorder = (CheckBox) o_2.P(id, rootView);
      if (cbBorder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MultiBorderItemBinding((LinearLayout) rootView, cbBorder);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
