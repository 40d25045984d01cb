package com.landarix.selvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;

import j1.a_2;

public final class TodoListListActivityBinding implements a_2 {
  public final LinearLayout rootView;

  public final RecyclerView todoList;

  public TodoListListActivityBinding(LinearLayout rootView,
      RecyclerView todoList) {
    this.rootView = rootView;
    this.todoList = todoList;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static TodoListListActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TodoListListActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.todo_list_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TodoListListActivityBinding bind(View rootView) {
    int id;
    // With one required id, the labeled block still fixes the order: the break can only leave id
    // as R.id.rv_todo_list_list.
    missingId: {
      id = R.id.rv_todo_list_list;
      RecyclerView todoList = (RecyclerView) o_2.P(id, rootView);
      if (todoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree with another root type throws
      // ClassCastException.
      return new TodoListListActivityBinding((LinearLayout) rootView, todoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
