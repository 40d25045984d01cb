package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.PostcardPresetActivityBinding;

/**
 * PostcardPresetActivity
 */
public class PostcardPresetActivity extends BaseBindingActivity<PostcardPresetActivityBinding> {
}
