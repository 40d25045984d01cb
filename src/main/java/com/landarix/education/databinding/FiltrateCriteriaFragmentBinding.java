/*
 * Wraps the views of the filtrate_criteria_fragment layout so callers reach them as typed fields.
 * Either inflate overload builds the layout unattached and hands its root to bind. bind checks
 * eleven child ids in a fixed order and casts each result to its widget type. If every id is
 * found, bind passes the views to the constructor; otherwise the first id whose lookup returned
 * null is turned into its resource name and thrown in a NullPointerException. getRoot returns the
 * view bind received, so that view must be a ConstraintLayout or the final cast fails.
 */
package com.landarix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import androidx.viewbinding.ViewBinding;

public final class FiltrateCriteriaFragmentBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; it is the layout's top view, not one of the
   * looked-up children.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton showResultButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final MaterialTextView clearAllText;

  @NonNull
  public final MaterialTextView themeText;

  @NonNull
  public final MaterialTextView typeText;

  @NonNull
  public final View line;

  /**
   * Only stores references and does no lookups or checks of its own; bind is the path that makes
   * sure every argument was actually found.
   */
  public FiltrateCriteriaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton showResultButton, @NonNull ImageView closeImage,
      @NonNull NestedScrollView containerScroll, @NonNull RecyclerView themeList,
      @NonNull RecyclerView typeList, @NonNull MaterialTextView clearAllText,
      @NonNull MaterialTextView themeText, @NonNull MaterialTextView typeText,
      @NonNull View bottomLine, @NonNull View line) {
    this.root = rootView;
    this.showResultButton = showResultButton;
    this.closeImage = closeImage;
    this.containerScroll = containerScroll;
    this.themeList = themeList;
    this.typeList = typeList;
    this.clearAllText = clearAllText;
    this.themeText = themeText;
    this.typeText = typeText;
    this.line = line;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FiltrateCriteriaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created without layout params resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltrateCriteriaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root rather than
    // parent; parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.filtrate_criteria_fragment, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltrateCriteriaFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order and reports the first one that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id,
    // which skips the return; the code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.btn_show_result;
      MaterialButton showResultButton = (MaterialButton) o_2.P(id, rootView);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) o_2.P(id, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView containerScroll = (NestedScrollView) o_2.P(id, rootView);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.rv_theme_list;
      RecyclerView themeList = (RecyclerView) o_2.P(id, rootView);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView typeList = (RecyclerView) o_2.P(id, rootView);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      MaterialTextView clearAllText = (MaterialTextView) o_2.P(id, rootView);
      if (clearAllText == null) {
        break missingId;
      }

      // tv_filtration must exist for bind to succeed, even though no field keeps the result.
      id = R.id.tv_filtration;
      MaterialTextView tvFiltration = (MaterialTextView) o_2.P(id, rootView);
      if (tvFiltration == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      MaterialTextView themeText = (MaterialTextView) o_2.P(id, rootView);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView typeText = (MaterialTextView) o_2.P(id, rootView);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = o_2.P(id, rootView);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = o_2.P(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a missing child is reported
      // before a root of the wrong type could raise a ClassCastException.
      return new FiltrateCriteriaFragmentBinding((ConstraintLayout) rootView, showResultButton,
          closeImage, containerScroll, themeList, typeList, clearAllText, themeText, typeText,
          vBottomLine, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
