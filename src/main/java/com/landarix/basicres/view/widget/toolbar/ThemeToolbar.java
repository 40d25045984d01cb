/*
 * Toolbar that builds its own back button, title and right-hand action row instead of using the
 * stock title and navigation views. The constructor calls initViews, which reads theme attributes
 * and adds three children: a back button, a title view, and a horizontal LinearLayout for actions.
 * onMeasure pins the height to 44dp plus vertical padding unless the parent demands a size. The
 * title setters act only when the title view is a TextView, and the add methods insert views into
 * the action row.
 */
package com.landarix.basicres.view.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.t0_2;

import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import styles.Styleables;

import app.callback3.DeferredLayoutRunnable;

import listeners.SwitchClickListener;

import compat.ResourceHolder;

public class ThemeToolbar extends Toolbar {

    /**
     * Content height before top and bottom padding.
     */
    public static final int DEFAULT_HEIGHT = ScreenUtil.dpToPx(44);
    /**
     * Either inflated from titleResId or a single-line bold TextView built in initViews.
     */
    public View titleView;
    /**
     * 0 means no custom title layout was given.
     */
    public int titleResId;
    /**
     * Each added view is inserted at index 0, so the most recently added item sits leftmost in the
     * row.
     */
    public LinearLayout contentLayout;
    /**
     * Created in initViews; the back-button setters below need it to be non-null.
     */
    public o_2 backButton;

    public ThemeToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This overridable method runs from the constructor, so a subclass override executes
        // before the subclass's field initializers and constructor body.
        initViews(attrs);
    }

    public View getTitleView() {
        return titleView;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = DEFAULT_HEIGHT + getPaddingTop() + getPaddingBottom();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = heightMeasureSpec;
        // && binds tighter than ||. Example at density 3 with no padding: AT_MOST 200 becomes
        // EXACTLY 132, while EXACTLY or AT_MOST 100 pass through unchanged.
        if (heightMode == MeasureSpec.AT_MOST && contentHeight < heightSize || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces the default SwitchClickListener set in initViews.
        backButton.setOnClickListener(listener);
    }

    public void setShowBackBtn(boolean showBackBtn) {
        backButton.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // A custom title layout whose root is not a TextView ignores all four title setters.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        if (titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(color);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        if (titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(color);
        }
    }

    public final ImageView addIconView(@DrawableRes int src) {
        Context context = getContext();
        ImageView button = new ImageView(context);
        button.setImageResource(src);
        // Rows get a right margin of the touch padding, with full height and wrap-content width.
        button.setImageTintMode(PorterDuff.Mode.MULTIPLY);
        int padding = getResources().getDimensionPixelSize(R.dimen.common_touch_area_padding);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, padding, 0);
        button.setLayoutParams(layoutParams);

        // Inserting at index 0 places the new icon to the left of the existing items.
        contentLayout.addView(button, 0);
        return button;
    }

    public final TextView addTextView(@StringRes int text) {
        Context context = getContext();
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(text);
        // The size is given in raw pixels, so the text is not scaled by the font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.dpToPixelsExact(13));
        // A state-based colour list, so the text colour changes with the enabled state.
        textView.setTextColor(ResourceHolder.getColorStateList(context, R.color.theme_text_meun_enable_selector));//选择器

        int padding = getResources().getDimensionPixelSize(R.dimen.common_touch_area_padding);
        // Text items use padding on both sides instead of the icon's right margin.
        textView.setPadding(padding, 0, padding, 0);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);

        contentLayout.addView(textView, 0);
        return textView;
    }

    /**
     * Same as addIconView.
     */
    public final ImageView addActionIcon(@DrawableRes int src) {
        return addIconView(src);
    }

    /**
     * Same as addIconView.
     */
    public final ImageView addMenuIcon(@DrawableRes int src) {
        return addIconView(src);
    }

    /**
     * Same as addIconView.
     */
    public final ImageView addRightIcon(@DrawableRes int src) {
        return addIconView(src);
    }

    /**
     * Same as addTextView.
     */
    public final TextView addTextMenu(@StringRes int text) {
        return addTextView(text);
    }

    /**
     * Same as addTextView.
     */
    public final TextView addRightText(@StringRes int text) {
        return addTextView(text);
    }

    /**
     * Same as addTextView.
     */
    public final TextView addTextButton(@StringRes int text) {
        return addTextView(text);
    }

    /**
     * Same as addTextView.
     */
    public final TextView addMenuText(@StringRes int text) {
        return addTextView(text);
    }

    /**
     * Subclasses must call super first, because contentLayout only exists after this method runs.
     */
    public void initViews(AttributeSet attrs) {

        int margin = ScreenUtil.dpToPx(5);
        if (t == null) {
            t = new t0_2();
        }

        t.h = false;
        if (margin != Integer.MIN_VALUE) {
            t.e = margin;
            t.a = margin;
        }
        if (margin != Integer.MIN_VALUE) {
            t.f = margin;
            t.b = margin;
        }

        Context context = getContext();
        // Defaults used without attributes: black icon, back button shown, title coloured like the
        // icon, no title text. In that case neither a white background nor elevation is applied.
        int iconColor = context.getColor(R.color.colorBlack);//图标颜色
        boolean showBackBtn = true;//是否显示后退按钮
        int titleColor = iconColor;//标题颜色
        String title = null;//标题文案

        if (attrs != null) {
            // Indices: 0 background, 1 icon colour, 2 elevation flag, 3 back visibility, 4 title
            // layout, 5 title text, 6 title colour.
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.THEME_TOOLBAR);
            Drawable bg = a.getDrawable(0);
            // The drawable is only tested for presence and is not applied here; only its absence
            // sets a white background.
            if (bg == null) {
                setBackgroundColor(Color.WHITE);
            }

            // Elevation is on unless the attribute is explicitly false.
            boolean showElevation = a.getBoolean(2, true);
            if (showElevation) {
                setElevation(getResources().getDimension(R.dimen.common_toolbar_elevation));
            }
            showBackBtn = a.getBoolean(3, true);
            iconColor = a.getColor(1, iconColor);
            title = a.getString(5);
            titleColor = a.getColor(6, titleColor);
            titleResId = a.getResourceId(4, 0);
            a.recycle();
        }

        //添加返回按钮
        Context menuContext = getContext();
        backButton = new o_2(menuContext, null);
        backButton.setImageTintList(ColorStateList.valueOf(iconColor));
        // SRC_IN keeps the icon's shape and colours it entirely with iconColor.
        backButton.setImageTintMode(PorterDuff.Mode.SRC_IN);
        backButton.setImageResource(R.drawable.theme_icon_toolbar_back);
        // Only the left padding changes, to 10dp; the other sides keep their current values.
        backButton.setPadding(
                ScreenUtil.dpToPx(10),
                backButton.getPaddingTop(),
                backButton.getPaddingRight(),
                backButton.getPaddingBottom()
        );
        Toolbar.g_2 lpBackMenu = new Toolbar.g_2(-1);
        addView(backButton, lpBackMenu);
        backButton.setOnClickListener(new SwitchClickListener(menuContext, 5));
        backButton.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);

        //添加标题
        Context titleContext = getContext();
        if (titleResId != 0) {
            // Inflated with this toolbar as parent for layout params but not attached; it is added
            // to the toolbar further down.
            titleView = LayoutInflater.from(titleContext).inflate(titleResId, this, false);
            Toolbar.g_2 lpTitle = new Toolbar.g_2(titleView.getLayoutParams());
            //判断是否需要调整宽度
            boolean adjustWidth = lpTitle.width == ViewGroup.LayoutParams.MATCH_PARENT;
            // A MATCH_PARENT width is zeroed, and a runnable receiving these params is queued with
            // post to run after construction.
            if (adjustWidth) {
                lpTitle.width = 0;
            }
            lpTitle.a = Gravity.CENTER;
            titleView.setLayoutParams(lpTitle);
            if (adjustWidth) {
                post(new DeferredLayoutRunnable(this, lpTitle, 3));
            }
        } else {
            // The TextView is limited to 280dp, one line, and an end ellipsis.
            TextView title_lp = new TextView(titleContext);
            title_lp.setMaxWidth(ScreenUtil.dpToPx(280));
            title_lp.setMaxLines(1);
            title_lp.setEllipsize(TextUtils.TruncateAt.END);
            title_lp.setTextColor(titleColor);
            // DIP units do not follow the font-size setting, unlike SP.
            title_lp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            title_lp.setTypeface(null, Typeface.BOLD);
            // A null title from missing attributes shows as empty text.
            title_lp.setText(title);
            title_lp.setGravity(Gravity.CENTER);
            title_lp.setLayoutParams(new Toolbar.g_2(-2, 17));
            titleView = title_lp;
        }
        // Added in both branches, after the back button.
        addView(titleView);

        //内容
        contentLayout = new LinearLayout(getContext());
        // A horizontal row with vertically centred items, added last; the add methods fill it.
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        Toolbar.g_2 lpContent = new Toolbar.g_2(-1, 5);
        addView(contentLayout, lpContent);
    }
}
