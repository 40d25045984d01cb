package com.landarix.setting.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import activity.BaseActivity;

/**
 * The privacy policy text; "type" says where it was opened from (0 the first-start dialog,
 * 1 the settings).
 */
public class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        setTitle(R.string.part7_privacy_title);
        TextView text = new TextView(this);
        int padding = ScreenUtil.dpToPx(16);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.part11_privacy_policy);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);
    }
}
