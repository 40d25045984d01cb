/*
 * Binds the material viewing screen: a toolbar, a ViewPager2 for the pages and a print button.
 * bind looks up toolbar, vp_viewing and btn_print in that order and throws, naming the first
 * missing one. Otherwise all three fields are non-null.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.enli_material_viewing_activity. */
public final class EnliMaterialViewingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Pager that the viewing screen shows its pages in, found under vp_viewing.
   */
  @NonNull
  public final ViewPager2 vpViewing;

  @NonNull
  public final MaterialButton btnPrint;

  private EnliMaterialViewingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeToolbar toolbar,
      @NonNull ViewPager2 vpViewing,
      @NonNull MaterialButton btnPrint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpViewing = vpViewing;
    this.btnPrint = btnPrint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnliMaterialViewingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnliMaterialViewingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enli_material_viewing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnliMaterialViewingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out carries the id that was not found.
    missingId: {
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.vp_viewing;
      // A view of another type under vp_viewing throws ClassCastException instead of the
      // missing-view error.
      ViewPager2 vpViewing = (ViewPager2) rootView.findViewById(id);
      if (vpViewing == null) {
        break missingId;
      }
      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EnliMaterialViewingActivityBinding((ConstraintLayout) rootView,
          toolbar,
          vpViewing,
          btnPrint);
    }
    // For example, if toolbar and vp_viewing are found but btn_print is not, the message names
    // btn_print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
