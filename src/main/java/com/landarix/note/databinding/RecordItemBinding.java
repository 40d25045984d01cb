/*
 * Holds the views of the record_item layout. The inflate methods inflate the layout and hand its
 * root to bind, which checks each required id under that root and builds the binding from the
 * views it finds. Lookups happen once, in bind, so callers read the public fields without
 * searching again. A missing view ends in a NullPointerException that names the resource, rather
 * than a binding with null fields.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class RecordItemBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectStatusView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final MaterialTextView materialFailureView;

  @NonNull
  public final MaterialTextView updateTimeView;

  public RecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectStatusView, @NonNull ImageView thumbView,
      @NonNull MaterialTextView materialFailureView, @NonNull MaterialTextView updateTimeView) {
    this.rootView = rootView;
    this.selectStatusView = selectStatusView;
    this.thumbView = thumbView;
    this.materialFailureView = materialFailureView;
    this.updateTimeView = updateTimeView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root take layout params from parent.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup. Breaking out of this labeled block therefore
    // leaves id on the first view that came back null, and the code after the block reports it.
    missingId: {
      id = R.id.fl_thumb;
      // The FrameLayout is only checked for presence; it is not kept in the binding.
      FrameLayout flThumb = o_2.P(R.id.fl_thumb, rootView);
      if (flThumb == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView selectStatusView = o_2.P(R.id.iv_select_status, rootView);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView thumbView = o_2.P(R.id.iv_thumb, rootView);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_material_failure;
      MaterialTextView materialFailureView = o_2.P(R.id.tv_material_failure, rootView);
      if (materialFailureView == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      MaterialTextView updateTimeView = o_2.P(R.id.tv_update_time, rootView);
      if (updateTimeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecordItemBinding((ConstraintLayout) rootView, selectStatusView, thumbView,
          materialFailureView, updateTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
