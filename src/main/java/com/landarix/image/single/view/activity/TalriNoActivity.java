package com.landarix.image.single.view.activity;

import app.viewer.material.BaseBindingActivity;
import com.landarix.image.databinding.TalriNoActivityBinding;

public class TalriNoActivity extends BaseBindingActivity<TalriNoActivityBinding> {
}
