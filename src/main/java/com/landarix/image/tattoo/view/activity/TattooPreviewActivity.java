package com.landarix.image.tattoo.view.activity;

import app.viewer.material.BaseBindingActivity;
import com.landarix.image.databinding.TattooPreviewActivityBinding;

public class TattooPreviewActivity extends BaseBindingActivity<TattooPreviewActivityBinding> {
}
