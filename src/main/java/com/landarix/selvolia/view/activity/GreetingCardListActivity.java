package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.GreetingCardListActivityBinding;

/**
 * GreetingCardListActivity
 */
public class GreetingCardListActivity extends BaseBindingActivity<GreetingCardListActivityBinding> {
}
