/*
 * Binds the note_default_page_empty_record layout and keeps only its ConstraintLayout root. Unlike
 * the id-checking bindings, bind here only rejects a null root and casts it. Any view tree with a
 * ConstraintLayout root is therefore accepted.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class NoteDefaultPageEmptyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NoteDefaultPageEmptyRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDefaultPageEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDefaultPageEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attachment is handled next.
    View root = inflater.inflate(R.layout.note_default_page_empty_record, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDefaultPageEmptyRecordBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException named rootView before the cast. A root that is not a
    // ConstraintLayout still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoteDefaultPageEmptyRecordBinding((ConstraintLayout) rootView);
  }
}
