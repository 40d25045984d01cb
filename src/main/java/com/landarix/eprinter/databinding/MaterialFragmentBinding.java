/*
 * Binds the views of the material fragment layout: a tab layout, its indicator and a pager. bind
 * finds the three by id in that order and builds the binding only when all are present. Otherwise
 * it throws with the missing id's resource name.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.landarix.basicres.view.widget.tablayout.ImageTabLayoutIndicator;
import com.landarix.basicres.view.widget.tablayout.SelectedBoldTabLayout;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.material_fragment. */
public final class MaterialFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.tl_material_group and cast to SelectedBoldTabLayout, so a view of another class
   * under that id fails the cast in bind.
   */
  @NonNull
  public final SelectedBoldTabLayout tlMaterialGroup;

  @NonNull
  public final ImageTabLayoutIndicator indicator;

  @NonNull
  public final ViewPager2 vpMaterialGroup;

  /**
   * Private, because bind is the only caller and passes only non-null views.
   */
  private MaterialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectedBoldTabLayout tlMaterialGroup,
      @NonNull ImageTabLayoutIndicator indicator,
      @NonNull ViewPager2 vpMaterialGroup) {
    this.rootView = rootView;
    this.tlMaterialGroup = tlMaterialGroup;
    this.indicator = indicator;
    this.vpMaterialGroup = vpMaterialGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created unattached. Attaching, when asked for, happens through addView in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.tl_material_group;
      SelectedBoldTabLayout tlMaterialGroup = (SelectedBoldTabLayout) rootView.findViewById(id);
      if (tlMaterialGroup == null) {
        break missingId;
      }
      id = R.id.indicator;
      ImageTabLayoutIndicator indicator = (ImageTabLayoutIndicator) rootView.findViewById(id);
      // A null result here stops the binding before vpMaterialGroup is looked up at all.
      if (indicator == null) {
        break missingId;
      }
      id = R.id.vp_material_group;
      ViewPager2 vpMaterialGroup = (ViewPager2) rootView.findViewById(id);
      if (vpMaterialGroup == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all three lookups
      // have succeeded.
      return new MaterialFragmentBinding((ConstraintLayout) rootView,
          tlMaterialGroup,
          indicator,
          vpMaterialGroup);
    }
    // Reached only through a break; the message gives the resource name rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
