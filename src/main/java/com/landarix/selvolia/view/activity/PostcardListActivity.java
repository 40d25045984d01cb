package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.PostcardListActivityBinding;

/**
 * PostcardListActivity
 */
public class PostcardListActivity extends BaseBindingActivity<PostcardListActivityBinding> {
}
