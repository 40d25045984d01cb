/*
 * Holds the greeting card and finds a text size at which an EditText's current text still fits
 * within its height. fitTextSize bisects between a size known to fit and a size that does not,
 * testing each midpoint with fitsInView on an off-screen copy of the field. textScale must be set
 * before fitting, because every tested size is multiplied by it.
 */
package app.template;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.GreetingCard;

/**
 * 该类继承{@link TemplateViewModel}，储存问候卡的相关数据，
 * 并通过二分查找确定EditText中文字能完整显示的字号
 */
public final class GreetingCardViewModel extends TemplateViewModel {
    /**
     * 问候卡的详细内容
     */
    public GreetingCard template;

    public GreetingCardViewModel(SavedStateHandle handle) {
        super(handle);
    }

    /**
     * 二分查找EditText中文字能完整显示的字号
     * @param edit 待调整的EditText
     * @param max 已知能完整显示的字号（查找下界）
     * @param min 查找上界
     * @param typeface EditText的字体
     * @return 能完整显示的字号
     */
    public final int fitTextSize(EditText edit, int max, int min, Typeface typeface) {
        // Recursion stops when the two bounds are adjacent or equal. For example, starting with
        // max=10 and min=40: 25 fits, giving (25, 40); 32 fails, giving (25, 32); 28 fails, giving
        // (25, 28); and so on until the bounds differ by one and the fitting end is returned.
        int mid = (max + min) / 2;
        if (mid == max || mid == min) {
            return max;
        }
        if (fitsInView(edit, mid, typeface)) {
            return fitTextSize(edit, mid, min, typeface);
        } else {
            return fitTextSize(edit, max, mid, typeface);
        }
    }

    public float textScale;

    /**
     * 用与edit相同的排版参数测量给定字号下的文字高度
     * @param edit 待调整的EditText
     * @param textSize 要代入的文字尺寸
     * @param typeFace EditText的字体
     * @return 测量高度是否不超过edit的高度
     */
    public final boolean fitsInView(EditText edit, int textSize, Typeface typeFace) {
        // A separate EditText is measured so the visible field never changes size during the
        // search. It copies padding, font padding and line spacing so that the text wraps the same
        // way.
        EditText measure = new EditText(edit.getContext());
        measure.setPadding(edit.getPaddingLeft(), edit.getPaddingTop(),
                edit.getPaddingRight(), edit.getPaddingBottom());
        measure.setIncludeFontPadding(edit.getIncludeFontPadding());
        measure.setLineSpacing(edit.getLineSpacingExtra(), edit.getLineSpacingMultiplier());

        measure.setText(edit.getText());
        // The size in pixels is textSize × 0.376 × textScale. For example, size 50 with textScale
        // 2 gives 37.6 px.
        measure.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.376f * textScale);
        measure.setTypeface(typeFace);
        // The width is fixed to the real field's width and the height is left unbounded, so the
        // measured height is the height the wrapped text needs.
        measure.measure(View.MeasureSpec.makeMeasureSpec(edit.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);
        return (measure.getMeasuredHeight() <= edit.getHeight());
    }
}
