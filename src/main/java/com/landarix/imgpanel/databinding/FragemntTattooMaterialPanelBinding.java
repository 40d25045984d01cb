/*
 * Binds the fragemnt_tattoo_material_panel layout, holding its TattooPreviewMaterialTabLayout and
 * ViewPager2 next to the ConstraintLayout root. Both inflate paths use bind's null checks, so
 * whenever bind returns rather than throws, its result has non-null fields.
 */
package com.landarix.imgpanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landarix.basicres.view.widget.tablayout.TattooPreviewMaterialTabLayout;
import com.landarix.eprinter.R;

public final class FragemntTattooMaterialPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TattooPreviewMaterialTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragemntTattooMaterialPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TattooPreviewMaterialTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntTattooMaterialPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntTattooMaterialPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching by hand means the returned root is the
    // inflated layout itself, not parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragemnt_tattoo_material_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntTattooMaterialPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is looked up under tl_template_group and the pager under vp_list. id tracks
      // the ID being checked so the error message below can name it.
      id = R.id.tl_template_group;
      TattooPreviewMaterialTabLayout tabLayout =
          (TattooPreviewMaterialTabLayout) o_2.P(R.id.tl_template_group, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager2 viewPager = (ViewPager2) o_2.P(R.id.vp_list, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new FragemntTattooMaterialPanelBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    // Control reaches here only through a break. The message joins a fixed prefix with the
    // resource name, for example one ending id/vp_list when the pager was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
