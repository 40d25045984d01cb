/*
 * Gives typed access to the views of the home fragment layout. inflate builds the view tree from
 * R.layout.home_fragment and passes its root to bind. bind looks up each required child by id in a
 * fixed order, and either returns a binding that holds all of them or throws, naming the first id
 * it could not find. The fields are final and set once in the private constructor, so a binding
 * always refers into the single tree it was made from.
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
import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;
import androidx.viewbinding.ViewBinding;

/** Holds the views of R.layout.home_fragment. */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to LinearLayout. getRoot returns it, and it is the only
   * view not found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View rather than a subclass, so bind needs no cast for it; the same holds for
   * vHeadFirst and vHeadSecond.
   */
  @NonNull
  public final View vHead;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final MaterialTextView tvCenter;

  @NonNull
  public final View vHeadFirst;

  @NonNull
  public final MaterialTextView tvFirstModule;

  @NonNull
  public final ImageView ivFirstModuleNew;

  @NonNull
  public final View vHeadSecond;

  @NonNull
  public final MaterialTextView tvSecondModule;

  @NonNull
  public final ImageView ivSecondModuleNew;

  @NonNull
  public final MaterialTextView tvModuleName;

  @NonNull
  public final ImageView ivThirdlyModuleNew;

  @NonNull
  public final MaterialTextView tvPrinterOperateGuide;

  @NonNull
  public final RecyclerView rvBottomList;

  /**
   * Private, so bindings come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View vHead,
      @NonNull ImageView ivCenterBg,
      @NonNull MaterialTextView tvCenter,
      @NonNull View vHeadFirst,
      @NonNull MaterialTextView tvFirstModule,
      @NonNull ImageView ivFirstModuleNew,
      @NonNull View vHeadSecond,
      @NonNull MaterialTextView tvSecondModule,
      @NonNull ImageView ivSecondModuleNew,
      @NonNull MaterialTextView tvModuleName,
      @NonNull ImageView ivThirdlyModuleNew,
      @NonNull MaterialTextView tvPrinterOperateGuide,
      @NonNull RecyclerView rvBottomList) {
    this.rootView = rootView;
    this.vHead = vHead;
    this.ivCenterBg = ivCenterBg;
    this.tvCenter = tvCenter;
    this.vHeadFirst = vHeadFirst;
    this.tvFirstModule = tvFirstModule;
    this.ivFirstModuleNew = ivFirstModuleNew;
    this.vHeadSecond = vHeadSecond;
    this.tvSecondModule = tvSecondModule;
    this.ivSecondModuleNew = ivSecondModuleNew;
    this.tvModuleName = tvModuleName;
    this.ivThirdlyModuleNew = ivThirdlyModuleNew;
    this.tvPrinterOperateGuide = tvPrinterOperateGuide;
    this.rvBottomList = rvBottomList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses a given parent only to make layout params. Attaching is done afterwards by
   * addView, so passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block; only the path where all lookups
    // succeed returns from inside it.
    missingId: {
      id = R.id.v_head;
      // findViewById searches rootView and its descendants. A view of the wrong class under one of
      // the cast ids raises ClassCastException at the cast, not the missing-view error below.
      View vHead = rootView.findViewById(id);
      if (vHead == null) {
        break missingId;
      }
      id = R.id.iv_center_bg;
      ImageView ivCenterBg = (ImageView) rootView.findViewById(id);
      if (ivCenterBg == null) {
        break missingId;
      }
      id = R.id.tv_center;
      MaterialTextView tvCenter = (MaterialTextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }
      id = R.id.v_head_first;
      View vHeadFirst = rootView.findViewById(id);
      if (vHeadFirst == null) {
        break missingId;
      }
      id = R.id.tv_first_module;
      MaterialTextView tvFirstModule = (MaterialTextView) rootView.findViewById(id);
      if (tvFirstModule == null) {
        break missingId;
      }
      id = R.id.iv_first_module_new;
      ImageView ivFirstModuleNew = (ImageView) rootView.findViewById(id);
      if (ivFirstModuleNew == null) {
        break missingId;
      }
      id = R.id.v_head_second;
      View vHeadSecond = rootView.findViewById(id);
      if (vHeadSecond == null) {
        break missingId;
      }
      id = R.id.tv_second_module;
      MaterialTextView tvSecondModule = (MaterialTextView) rootView.findViewById(id);
      if (tvSecondModule == null) {
        break missingId;
      }
      id = R.id.iv_second_module_new;
      ImageView ivSecondModuleNew = (ImageView) rootView.findViewById(id);
      if (ivSecondModuleNew == null) {
        break missingId;
      }
      id = R.id.tv_module_name;
      MaterialTextView tvModuleName = (MaterialTextView) rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }
      id = R.id.iv_thirdly_module_new;
      ImageView ivThirdlyModuleNew = (ImageView) rootView.findViewById(id);
      if (ivThirdlyModuleNew == null) {
        break missingId;
      }
      id = R.id.tv_printer_operate_guide;
      MaterialTextView tvPrinterOperateGuide = (MaterialTextView) rootView.findViewById(id);
      if (tvPrinterOperateGuide == null) {
        break missingId;
      }
      id = R.id.rv_bottom_list;
      RecyclerView rvBottomList = (RecyclerView) rootView.findViewById(id);
      if (rvBottomList == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails after all thirteen lookups have
      // succeeded.
      return new HomeFragmentBinding((LinearLayout) rootView,
          vHead,
          ivCenterBg,
          tvCenter,
          vHeadFirst,
          tvFirstModule,
          ivFirstModuleNew,
          vHeadSecond,
          tvSecondModule,
          ivSecondModuleNew,
          tvModuleName,
          ivThirdlyModuleNew,
          tvPrinterOperateGuide,
          rvBottomList);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // tv_center, for example, is reported in the form package:id/tv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
