package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.TodoListListActivityBinding;

/**
 * TodoListListActivity
 */
public class TodoListListActivity extends BaseBindingActivity<TodoListListActivityBinding> {
}
