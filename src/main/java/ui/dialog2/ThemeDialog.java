/*
 * Confirm dialog filled from public fields. R calls updateViews and attaches listeners to both
 * buttons. updateViews sets the texts, colours, one- or two-button layout and margins, and show()
 * substitutes dialogTag for tag when it is set.
 */
package ui.dialog2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.basicres.databinding.ThemeDialogBinding;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ScreenUtil;

import h0.a_2;

import listeners.ButtonClickListener;
import listeners.SwitchClickListener;

@SuppressWarnings("unused")
public class ThemeDialog extends BaseBindingDialog<ThemeDialogBinding> {

    public static final int DEFAULT_GRAVITY = 0;

    /**
     * 主标题
     */
    public String title;

    /**
     * 主标题下方的内容
     */
    public String negativeText;

    /**
     * 左边按钮的文字
     */
    public String positiveText;

    /**
     * 右边按钮的文字
     */
    public String neutralText;

    /**
     * 是否有副标题，目前多一个副标题
     */
    public boolean hasSubtitle;

    /**
     * 结果回调
     */
    public a_2<Boolean> resultListener;

    /**
     * 左边按钮文字的颜色，-1 为不设置
     */
    public final int titleColor = -1;

    /**
     * 是否显示两个按钮，有些只要一个按钮
     */
    public boolean showTwoButtons = true;

    /**
     * 右边按钮文字的颜色，-1 为不设置
     */
    public int buttonColor = -1;


    public ThemeDialog() {
        k0(false);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        updateViews();

        binding.tvNegative.setOnClickListener(new ButtonClickListener(this, 4));
        binding.tvPositive.setOnClickListener(new SwitchClickListener(this, 4));
    }

    public final void showConfirm() {
        show();
    }

    /** The tag the dialog is added under, as the multi-image editor names it; set, it stands for tag. */
    public String dialogTag;

    @Override
    public void show() {
        if (dialogTag != null) {
            // Overwrites tag before the base show() uses it, and tag keeps this value afterwards.
            tag = dialogTag;
        }
        super.show();
    }

    public final void updateViews() {
        binding.tvTitle.setText(title);
        // negativeText fills the content view, not a button.
        binding.tvContent.setText(negativeText);

        if (positiveText != null) {
            // positiveText labels tvNegative and neutralText below labels tvPositive; a null
            // leaves the layout's own text.
            binding.tvNegative.setText(positiveText);
        }
        if (titleColor != -1) {
            binding.tvNegative.setTextColor(titleColor);
        }
        // With two buttons, tvPositive gets width 0 and sizes by its layout. With one, tvNegative
        // and the centre line go and tvPositive fills the width.
        if (showTwoButtons) {
            binding.tvNegative.setVisibility(View.VISIBLE);
            binding.vButtonCenterLine.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = binding.tvPositive.getLayoutParams();
            lp.width = 0;
            binding.tvPositive.setLayoutParams(lp);
        } else {
            binding.tvNegative.setVisibility(View.GONE);
            binding.vButtonCenterLine.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = binding.tvPositive.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.tvPositive.setLayoutParams(lp);
        }

        if (neutralText != null) {
            binding.tvPositive.setText(neutralText);
        }
        if (buttonColor != -1) {
            // A buttonColor of -1 leaves the layout's colour.
            binding.tvPositive.setTextColor(buttonColor);
        }

        // Neither branch below restores the other's values, and a title without a subtitle changes
        // no margins.
        ViewGroup.MarginLayoutParams lpTitle = (ViewGroup.MarginLayoutParams) binding.tvTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams lpContent = (ViewGroup.MarginLayoutParams) binding.tvContent.getLayoutParams();
        ViewGroup.MarginLayoutParams lpLine = (ViewGroup.MarginLayoutParams) binding.vButtonTopLine.getLayoutParams();
        // An empty or null title hides the title and moves the spacing onto the content: a 33dp
        // top margin, a 67dp minimum height and 23dp above the button line.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
            lpContent.topMargin = ScreenUtil.dpToPx(33f);
            binding.tvContent.setMinHeight(ScreenUtil.dpToPx(67f));
            lpLine.topMargin = ScreenUtil.dpToPx(23f);
        } else if (hasSubtitle) {//较为特殊单独设置
            lpTitle.topMargin = ScreenUtil.dpToPx(44f);
            lpContent.topMargin = ScreenUtil.dpToPx(4f);
            lpLine.topMargin = ScreenUtil.dpToPx(34f);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.dpToPixelsExact(13f));
            binding.tvContent.setTextColor(b0().getColor(R.color.textColorSecondary));
        }
    }
}
