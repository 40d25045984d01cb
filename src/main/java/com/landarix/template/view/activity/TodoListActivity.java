package com.landarix.template.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.template.databinding.TodoListActivityBinding;

/**
 * 待办清单模板
 */
public class TodoListActivity extends BaseBindingActivity<TodoListActivityBinding> {
}
