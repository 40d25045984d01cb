/*
 * Binds the tattoo_toolbar_title layout and keeps only its ConstraintLayout root as a field. bind
 * still requires four child ids to be present, checked in order, and throws a NullPointerException
 * naming the first one missing, so a layout lacking any of them fails at bind time.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

import j1.a_2;

public final class TattooToolbarTitleBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; the children checked in bind are not reachable from this object.
   */
  public TattooToolbarTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static TattooToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.tattoo_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooToolbarTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup so that a break leaves it on the missing id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) o_2.P(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = (LinearLayout) o_2.P(id, rootView);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = (TextView) o_2.P(id, rootView);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) o_2.P(id, rootView);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new TattooToolbarTitleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
