/*
 * Binds the template_mode_fragment layout: a RelativeLayout root holding a ConstraintLayout
 * container, a LinearLayout panel, the template list and the template edit view. inflate creates
 * the root and passes it to bind, which looks up the four children in a fixed order. bind throws a
 * NullPointerException naming the first one missing; otherwise it casts the root and calls the
 * constructor.
 */
package com.landarix.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.image.multi.view.widget.TemplateEditView;

import j1.a_2;

public final class TemplateModeFragmentBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llTemplatePanel;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final TemplateEditView vTemplateEdit;

  /**
   * Every argument has passed a null check in bind; called directly, the constructor checks
   * nothing.
   */
  public TemplateModeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llTemplatePanel,
      @NonNull RecyclerView rvTemplateList, @NonNull TemplateEditView vTemplateEdit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llTemplatePanel = llTemplatePanel;
    this.rvTemplateList = rvTemplateList;
    this.vTemplateEdit = vTemplateEdit;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static TemplateModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.template_mode_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateModeFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out of this block with id still naming that lookup, so the ids after it
    // are never tried.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) o_2.P(id, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ll_template_panel;
      LinearLayout llTemplatePanel = (LinearLayout) o_2.P(id, rootView);
      if (llTemplatePanel == null) {
        break missingId;
      }

      id = R.id.rv_template_list;
      RecyclerView rvTemplateList = (RecyclerView) o_2.P(id, rootView);
      if (rvTemplateList == null) {
        break missingId;
      }

      id = R.id.v_template_edit;
      TemplateEditView vTemplateEdit = (TemplateEditView) o_2.P(id, rootView);
      if (vTemplateEdit == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so a layout whose root
      // has another type fails here with ClassCastException.
      return new TemplateModeFragmentBinding((RelativeLayout) rootView, clContainer, llTemplatePanel,
          rvTemplateList, vTemplateEdit);
    }
    // The missing id is reported as package:type/entry, for example ending in
    // :id/rv_template_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
