/*
 * Holds the list and hint views of the record_list_fragment layout, built by the same
 * inflate-then-bind path as RecordItemBinding. bind checks both required ids under the root in
 * order and fails with a NullPointerException naming the first one that is missing.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.landarix.eprinter.R;

import j1.a_2;

public final class RecordListFragmentBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordListView;

  @NonNull
  public final MaterialTextView oldDataHintView;

  public RecordListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordListView, @NonNull MaterialTextView oldDataHintView) {
    this.rootView = rootView;
    this.recordListView = recordListView;
    this.oldDataHintView = oldDataHintView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done here by
    // hand.
    View root = inflater.inflate(R.layout.record_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_record_list is checked before tv_old_data_hint, so when both are missing the message
      // names rv_record_list.
      id = R.id.rv_record_list;
      RecyclerView recordListView = o_2.P(R.id.rv_record_list, rootView);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.tv_old_data_hint;
      MaterialTextView oldDataHintView = o_2.P(R.id.tv_old_data_hint, rootView);
      if (oldDataHintView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RecordListFragmentBinding((LinearLayout) rootView, recordListView,
          oldDataHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
