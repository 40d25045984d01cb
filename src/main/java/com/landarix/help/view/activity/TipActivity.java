/*
 * Routed at /Help/Tip; onCreate only calls the superclass, so this class adds no behaviour beyond
 * what BaseBindingActivity does with its binding.
 */
package com.landarix.help.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.help.databinding.TipActivityBinding;

import app.viewer.material.BaseBindingActivity;

@Route(path = "/Help/Tip")
public class TipActivity extends BaseBindingActivity<TipActivityBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
