/*
 * Binds the typeface list layout, whose root is itself a RecyclerView, so rootView and
 * recyclerView are one object. The inflate overloads inflate the layout and pass its root to bind,
 * which only checks for null and casts.
 */
package com.landarix.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landarix.eprinter.R;

public final class NoteTextTypefaceFragmentBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public NoteTextTypefaceFragmentBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoteTextTypefaceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoteTextTypefaceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_text_typeface_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoteTextTypefaceFragmentBinding bind(View rootView) {
    // No child lookup is needed. A null root is reported by name here, and a root of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView, since the list is the layout root.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new NoteTextTypefaceFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
