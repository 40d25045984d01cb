package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.GreetingCardEditActivityBinding;

/**
 * GreetingCardEditActivity
 */
public class GreetingCardEditActivity extends BaseBindingActivity<GreetingCardEditActivityBinding> {
}
