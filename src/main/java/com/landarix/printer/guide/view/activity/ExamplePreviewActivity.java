/*
 * Full-screen example preview that reports confirmation back to its caller: confirm finishes with
 * RESULT_OK, back finishes without a result, and ExamplePreviewContract builds the launch intent
 * and turns the result code into a Boolean.
 */
package com.landarix.printer.guide.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.landarix.printer.databinding.ExamplePreviewActivityBinding;
import com.landarix.yxslib.util.ScreenUtil;

import app.viewer.material.BaseBindingActivity;

public class ExamplePreviewActivity extends BaseBindingActivity<ExamplePreviewActivityBinding> {

    public static final int DEFAULT_VALUE = 0x00;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.enterImmersiveMode(this);
        ScreenUtil.setDarkNavigationBar(this);
        getWindow().setNavigationBarColor(Color.BLACK);

        /*init action*/
        binding.btnConfirm.setOnClickListener(v -> {
            // The result has to be set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        });
        // Finishing without setResult leaves Android's default RESULT_CANCELED, which the contract
        // maps to false.
        binding.btnBack.setOnClickListener(v -> finish());
    }

    public static final class ExamplePreviewContract extends c.a_2 {

        @Override
        public final Intent a(ComponentActivity activity, Object input) {
            return new Intent(activity, ExamplePreviewActivity.class);
        }

        @Override
        public final Object c(int resultCode, Intent intent) {
            // Only RESULT_OK gives true; the back button and system back both give false.
            return resultCode == Activity.RESULT_OK;
        }

    }

}
