package com.landarix.image.tattoo.view.activity;

import app.viewer.material.BaseBindingActivity;
import com.landarix.image.databinding.LargeImgLineDraftActivityBinding;

public class LargeImgLineDraftActivity extends BaseBindingActivity<LargeImgLineDraftActivityBinding> {
}
