/*
 * Lists the view model's to-do list templates in a two-column grid and sends taps to a
 * MultiListenerDispatcher bound to this activity. The adapter wraps the view model's templates
 * field, which initViewModel must have fetched before onCreate builds the adapter.
 */
package com.landarix.selvolia.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.callback3.MultiListenerDispatcher;
import app.selvolia.text.TodoListTemplates;
import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.TodoListListActivityBinding;

import selvolia.list.TodoListAdapter;

/**
 * 待办清单模板列表，点选后进入编辑
 */
public class TodoListListActivity extends BaseBindingActivity<TodoListListActivityBinding> {
    public TodoListTemplates viewModel;
    public TodoListAdapter listAdapter;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(TodoListTemplates.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listAdapter = new TodoListAdapter(viewModel.templates);
        listAdapter.clickListener = new MultiListenerDispatcher(this, 4);
        binding.todoList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.todoList.setAdapter(listAdapter);
    }
}
