package com.landarix.image.tattoo.view.activity;

import app.viewer.material.BaseBindingActivity;
import com.landarix.image.databinding.TattooEditActivityBinding;

public class TattooEditActivity extends BaseBindingActivity<TattooEditActivityBinding> {
}
