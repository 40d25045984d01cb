package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class TodoListItemBinding implements a_2 {
  public final ImageView rootView;

  public final ImageView imageView;

  public TodoListItemBinding(ImageView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static TodoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodoListItemBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast. A root
    // that is not an ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new TodoListItemBinding(imageView, imageView);
  }
}
