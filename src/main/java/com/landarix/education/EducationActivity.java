/*
 * Builds the early-education home screen in code: a vertical layout holding a white toolbar and
 * two large text entries. One entry hands its clicks to ClickDispatcher, and the other opens
 * LanguageStudyActivity.
 */
package com.landarix.education;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.education.language.view.activity.LanguageStudyActivity;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import activity.BaseActivity;
import app.clicks.ClickDispatcher;

/**
 * Early education: the entries to the enlightenment materials and to language study.
 */
@Route(path = "/Education/Home")
public class EducationActivity extends BaseActivity {
    public static final int NONE = 0;

    public TextView enlightenmentEntry;
    public TextView languageEntry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the toolbar is created, because the toolbar takes its title from getTitle() a
        // few lines below.
        setTitle(R.string.Key_EarlyEducation);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The theme has no action bar: the title shows on the app's toolbar, whose back closes.
        ThemeToolbar toolbar = new ThemeToolbar(this, null);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitle(getTitle());
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        enlightenmentEntry = entry(root, R.string.Key_EnlightenmentMaterials);
        // Clicks go to ClickDispatcher with code 15. What a click does is decided inside that
        // class.
        enlightenmentEntry.setOnClickListener(new ClickDispatcher(this, 15));
        languageEntry = entry(root, R.string.part11_language_study);
        languageEntry.setOnClickListener(v -> startActivity(new Intent(this, LanguageStudyActivity.class)));
        setContentView(root);
    }

    /**
     * Creates one full-width entry and appends it to root, so entries appear in call order. It
     * returns the view so the caller can attach click handling.
     */
    private TextView entry(LinearLayout root, int text) {
        TextView view = new TextView(this);
        // 16 dp converted to pixels for the screen density. The sides get twice that, so each
        // entry has 32 dp left and right and 16 dp top and bottom.
        int padding = ScreenUtil.dpToPx(16);
        view.setPadding(2 * padding, padding, 2 * padding, padding);
        // With a bare number, setTextSize uses scaled pixels, so the 18 sp text follows the user's
        // font-size setting.
        view.setTextSize(18);
        view.setText(text);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
