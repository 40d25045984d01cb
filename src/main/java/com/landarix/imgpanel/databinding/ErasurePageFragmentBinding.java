/*
 * Inflates erasure_page_fragment and checks, in order, an ImageView, a RadioGroup, five
 * RadioButtons and a TextView before returning a binding. The binding keeps only the
 * ConstraintLayout root, which callers reach through getRoot, since bind stores none of the
 * checked views in fields. Both inflate overloads route through bind.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class ErasurePageFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ErasurePageFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErasurePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErasurePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent gives the root layout params
    // suited to that parent. The manual addView then attaches it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.erasure_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErasurePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed check into a jump past the return. Checks run in the
    // order written, so only the first absent view is reported even when several are missing.
    missingId: {
      id = R.id.iv_revocation;
      ImageView ivRevocation = (ImageView) o_2.P(R.id.iv_revocation, rootView);
      if (ivRevocation == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) o_2.P(R.id.radioGroup, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_erasure_size_1;
      RadioButton rbErasureSize1 = (RadioButton) o_2.P(R.id.rb_erasure_size_1, rootView);
      if (rbErasureSize1 == null) {
        break missingId;
      }

      id = R.id.rb_erasure_size_2;
      RadioButton rbErasureSize2 = (RadioButton) o_2.P(R.id.rb_erasure_size_2, rootView);
      if (rbErasureSize2 == null) {
        break missingId;
      }

      id = R.id.rb_erasure_size_3;
      RadioButton rbErasureSize3 = (RadioButton) o_2.P(R.id.rb_erasure_size_3, rootView);
      if (rbErasureSize3 == null) {
        break missingId;
      }

      id = R.id.rb_erasure_size_4;
      RadioButton rbErasureSize4 = (RadioButton) o_2.P(R.id.rb_erasure_size_4, rootView);
      if (rbErasureSize4 == null) {
        break missingId;
      }

      id = R.id.rb_erasure_size_5;
      RadioButton rbErasureSize5 = (RadioButton) o_2.P(R.id.rb_erasure_size_5, rootView);
      if (rbErasureSize5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) o_2.P(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ErasurePageFragmentBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into package:type/entry text, for example ending in
    // id/rb_erasure_size_3 when that button is the first one absent. The failure is thrown as a
    // NullPointerException; no null binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
