package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.PMemoActivityBinding;

/**
 * PMemoActivity
 */
public class PMemoActivity extends BaseBindingActivity<PMemoActivityBinding> {
}
