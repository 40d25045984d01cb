/*
 * Binds the views of the main activity layout. bind looks up eight required views by id in order,
 * starting with the toolbar and ending with rvModule. The constructor stores them in final fields,
 * so every field of a returned binding refers into the same inflated tree. A missing view stops
 * the binding with an exception that names its id.
 */
package com.landarix.eprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.main_activity. */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.ll_toolbar, so the field name differs from the id.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView ivModelIcon;

  @NonNull
  public final MaterialTextView tvModel;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Found by R.id.v_first_page_only.
   */
  @NonNull
  public final View firstPageOnlyView;

  /**
   * The ViewPager2 found by R.id.vp_container.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the same ViewPager2 as viewPager; the constructor takes it only once and stores it in
   * both fields.
   */
  @NonNull
  public final ViewPager2 vpContainer;

  @NonNull
  public final RecyclerView rvModule;

  /**
   * Nine parameters fill ten fields, because vpContainer has no parameter of its own and is filled
   * from viewPager.
   */
  private MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbar,
      @NonNull ImageView ivModelIcon,
      @NonNull MaterialTextView tvModel,
      @NonNull ImageView ivConnectState,
      @NonNull ImageView ivHelp,
      @NonNull View firstPageOnlyView,
      @NonNull ViewPager2 viewPager,
      @NonNull RecyclerView rvModule) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivModelIcon = ivModelIcon;
    this.tvModel = tvModel;
    this.ivConnectState = ivConnectState;
    this.ivHelp = ivHelp;
    this.firstPageOnlyView = firstPageOnlyView;
    this.viewPager = viewPager;
    // From here on viewPager and vpContainer are one object, so an adapter or callback set through
    // either one is seen through the other.
    this.vpContainer = viewPager;
    this.rvModule = rvModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root. The view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments. The first one that returns
    // null breaks out with id still set to it.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_model_icon;
      ImageView ivModelIcon = (ImageView) rootView.findViewById(id);
      if (ivModelIcon == null) {
        break missingId;
      }
      id = R.id.tv_model;
      MaterialTextView tvModel = (MaterialTextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }
      id = R.id.iv_connect_state;
      ImageView ivConnectState = (ImageView) rootView.findViewById(id);
      if (ivConnectState == null) {
        break missingId;
      }
      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }
      id = R.id.v_first_page_only;
      View firstPageOnlyView = rootView.findViewById(id);
      if (firstPageOnlyView == null) {
        break missingId;
      }
      id = R.id.vp_container;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.rv_module;
      RecyclerView rvModule = (RecyclerView) rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      // rootView is not looked up by id, so the view passed in must itself be the LinearLayout
      // root.
      return new MainActivityBinding((LinearLayout) rootView,
          toolbar,
          ivModelIcon,
          tvModel,
          ivConnectState,
          ivHelp,
          firstPageOnlyView,
          viewPager,
          rvModule);
    }
    // Reached only by a break; getResourceName gives the full name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
