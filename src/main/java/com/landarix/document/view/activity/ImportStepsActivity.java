package com.landarix.document.view.activity;

import app.viewer.material.BaseBindingActivity;

import com.landarix.document.databinding.ImportStepsActivityBinding;

/**
 * 文档导入教程
 */
public class ImportStepsActivity extends BaseBindingActivity<ImportStepsActivityBinding> {

}
