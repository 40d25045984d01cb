package com.landarix.template.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.template.databinding.TemplateGroupActivityBinding;

/**
 * 模板分组界面
 */
public class TemplateGroupActivity extends BaseBindingActivity<TemplateGroupActivityBinding> {
}
