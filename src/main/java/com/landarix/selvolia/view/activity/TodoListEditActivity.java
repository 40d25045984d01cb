package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.TodoListEditActivityBinding;

/**
 * TodoListEditActivity
 */
public class TodoListEditActivity extends BaseBindingActivity<TodoListEditActivityBinding> {
}
