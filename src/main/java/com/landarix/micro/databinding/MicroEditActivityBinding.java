/*
 * Holds the views of the micro edit layout: inflate builds the layout and hands its root to bind,
 * which looks up the text field and toolbar by id and either returns a binding over them or throws
 * naming the first id that was missing. a() returns the root view.
 */
package com.landarix.micro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;

import j1.a_2;

public final class MicroEditActivityBinding implements a_2 {
  @NonNull
  public final EditText etMicro;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PrintToolbar toolbar;

  // Aliases for the names some callers use for these views.
  public final EditText editText;

  public MicroEditActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etMicro,
      @NonNull PrintToolbar toolbar) {
    this.rootView = rootView;
    this.etMicro = etMicro;
    this.toolbar = toolbar;
    // editText is the same EditText object as etMicro, not a second view.
    this.editText = this.etMicro;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static MicroEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicroEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // so bind always gets the layout's own root; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.micro_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicroEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_micro;
      EditText etMicro = (EditText) o_2.P(id, rootView);
      if (etMicro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new MicroEditActivityBinding((LinearLayout) rootView, etMicro, toolbar);
    }
    // Each break leaves id at the lookup that failed: if et_micro is found but the toolbar is not,
    // id is R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
