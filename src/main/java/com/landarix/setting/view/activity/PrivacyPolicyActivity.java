/*
 * Builds the privacy policy page entirely in code: a back icon, the policy text in a scroll view
 * that fills the remaining height and, only when opened from the settings, a withdraw button.
 * Tapping that button just opens a confirmation dialog. The answer goes to a
 * PrivacyPolicyCallback, so nothing else happens on the tap itself.
 */
package com.landarix.setting.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import activity.BaseActivity;
import app.ui.action.PrivacyPolicyCallback;
import dialog.ConfirmDialog;
import guide.GuideClickListener;

/**
 * The privacy policy text; "type" says where it was opened from (0 the first-start dialog,
 * 1 the settings, where the consent can be withdrawn).
 */
public class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as 0, so a launch without a type shows the page without the
        // withdraw button.
        type = getIntent().getIntExtra("type", 0);
        setTitle(R.string.part7_privacy_title);
        // The 16 dp padding is converted to pixels once and reused for both the icon and the text.
        int padding = ScreenUtil.dpToPx(16);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        back.setImageResource(R.drawable.theme_icon_toolbar_back);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(new GuideClickListener(this, 15));
        page.addView(back, new LinearLayout.LayoutParams(ScreenUtil.dpToPx(56), ScreenUtil.dpToPx(56)));
        TextView text = new TextView(this);
        text.setPadding(padding, 0, padding, padding);
        text.setText(R.string.part11_privacy_policy);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the scroll view take whatever height the back icon and the
        // optional button leave, so the button stays on screen below long text.
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (type == 1) {
            Button withdraw = new Button(this);
            withdraw.setText(R.string.part11_privacy_withdraw);
            withdraw.setOnClickListener(view -> {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.fragmentManager = getSupportFragmentManager();
                dialog.tag = "PrivacyWithdraw";
                dialog.title = getString(R.string.part11_privacy_withdraw);
                // The withdraw tip is the negative button's text and Cancel is the positive one's,
                // so the dialog's negative answer is the one labelled as withdrawing.
                dialog.negativeText = getString(R.string.part11_privacy_withdraw_tip);
                dialog.positiveText = getString(R.string.Key_Cancel);
                dialog.callback = new PrivacyPolicyCallback(this);
                dialog.show();
            });
            page.addView(withdraw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // No layout resource is involved; the tree assembled above becomes the whole content view.
        setContentView(page);
    }
}
