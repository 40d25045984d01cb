/*
 * Typed holder for the business_card_activity layout. inflate builds the view tree and hands its
 * root to bind, which finds the toolbar and the business card view by id and throws at once if
 * either is missing. Callers then reach both views through the public fields instead of repeating
 * the lookups.
 */
package com.landarix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.landarix.basicres.view.widget.toolbar.PrintToolbar;
import com.landarix.eprinter.R;
import com.landarix.template.view.widget.BusinessCardView;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.business_card_activity. */
public final class BusinessCardActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrintToolbar toolbar;

  @NonNull
  public final BusinessCardView businessCardView;

  private BusinessCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrintToolbar toolbar,
      @NonNull BusinessCardView businessCardView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.businessCardView = businessCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand means bind always gets the
    // inflated root, never the parent. The one-argument inflate passes null and false, so it never
    // reaches addView.
    View root = inflater.inflate(R.layout.business_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block always
    // names the first view that is missing.
    missingId: {
      id = R.id.toolbar;
      PrintToolbar toolbar = (PrintToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.business_card_view;
      BusinessCardView businessCardView = (BusinessCardView) rootView.findViewById(id);
      if (businessCardView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type throws
      // ClassCastException.
      return new BusinessCardActivityBinding((ConstraintLayout) rootView,
          toolbar,
          businessCardView);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
