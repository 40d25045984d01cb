package com.landarix.selvolia.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.selvolia.databinding.SelvoLiaActivityBinding;

/**
 * SelvoLiaActivity
 */
public class SelvoLiaActivity extends BaseBindingActivity<SelvoLiaActivityBinding> {
}
