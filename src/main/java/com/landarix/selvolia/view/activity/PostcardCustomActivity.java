package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.PostcardCustomActivityBinding;

/**
 * PostcardCustomActivity
 */
public class PostcardCustomActivity extends BaseBindingActivity<PostcardCustomActivityBinding> {
}
