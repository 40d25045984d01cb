/*
 * Gives typed access to the views of filtrate_result_activity, built by inflating the layout
 * unattached and passing its root to bind. bind checks eight child ids in order. It casts the root
 * to ConstraintLayout right after the first check. When all eight ids are found, it hands seven of
 * the found views plus the root to the constructor. A missing id ends in a NullPointerException
 * that names the resource.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class FiltrateResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CoordinatorLayout emptyLayout;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final MaterialTextView criteriaText;

  @NonNull
  public final MaterialTextView criteriaCountText;

  @NonNull
  public final MaterialTextView recommendationText;

  /**
   * Typed as plain View because bind does no cast on the v_criteria lookup, so any view class
   * works at that id.
   */
  @NonNull
  public final View criteriaView;

  public FiltrateResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout emptyLayout, @NonNull RecyclerView recommendationList,
      @NonNull RecyclerView resultList, @NonNull MaterialTextView criteriaText,
      @NonNull MaterialTextView criteriaCountText, @NonNull MaterialTextView recommendationText,
      @NonNull View criteriaView) {
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.recommendationList = recommendationList;
    this.resultList = resultList;
    this.criteriaText = criteriaText;
    this.criteriaCountText = criteriaCountText;
    this.recommendationText = recommendationText;
    this.criteriaView = criteriaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FiltrateResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.filtrate_result_activity, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.cl_empty;
      CoordinatorLayout emptyLayout = (CoordinatorLayout) o_2.P(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      // This cast runs after cl_empty is found but before the other lookups. A missing cl_empty is
      // reported first. A root that is not a ConstraintLayout then throws ClassCastException even
      // if later children are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_recommendation_list;
      RecyclerView recommendationList = (RecyclerView) o_2.P(id, rootView);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView resultList = (RecyclerView) o_2.P(id, rootView);
      if (resultList == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, though no field keeps it.
      id = R.id.toolbar;
      ThemeToolbar toolbar = (ThemeToolbar) o_2.P(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_criteria;
      MaterialTextView criteriaText = (MaterialTextView) o_2.P(id, rootView);
      if (criteriaText == null) {
        break missingId;
      }

      id = R.id.tv_criteria_count;
      MaterialTextView criteriaCountText = (MaterialTextView) o_2.P(id, rootView);
      if (criteriaCountText == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      MaterialTextView recommendationText = (MaterialTextView) o_2.P(id, rootView);
      if (recommendationText == null) {
        break missingId;
      }

      id = R.id.v_criteria;
      View criteriaView = o_2.P(id, rootView);
      if (criteriaView == null) {
        break missingId;
      }

      return new FiltrateResultActivityBinding(root, emptyLayout, recommendationList, resultList, criteriaText, criteriaCountText, recommendationText, criteriaView);
    }
    // Reached only through a break, so id is the first id whose lookup came back null; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
