/*
 * Finds the largest text size that still fits a bounded box. searchFontSize bisects a size range,
 * and fitsInHeight measures a throwaway TextView at each midpoint. The box width, box height and
 * print ratio are read from the saved-state keys maxWidth, maxHeight and printRatio on
 * construction, and updateLimits rewrites them. textSizeToPx, toPixelSize and setTextBounds only
 * forward to scaleTextSize and updateLimits.
 */
package app.selvolia.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import viewmodel.BaseViewModel;

public final class FontSizeSearch extends BaseViewModel {

    public float printRatio;
    public int maxHeight;
    public int maxWidth;

    // ===========================================================
    // Constructors
    // ===========================================================

    public FontSizeSearch(@NonNull SavedStateHandle state) {
        super(state);
        maxWidth = (Integer) androidx.activity.o_2.y0(state.get("maxWidth"), 0);
        maxHeight = (Integer) androidx.activity.o_2.y0(state.get("maxHeight"), 0);
        printRatio = (Float) androidx.activity.o_2.y0(state.get("printRatio"), 0F);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public int searchFontSize(Context context, Editable editable, int start, int end, Typeface typeface) {
        // Halves the range until start and end are adjacent, then returns start; start itself is
        // never measured, and neither is end. Example: start 10, end 40 tests 25. If 25 fits, the
        // search moves to 25..40 and tests 32; otherwise it moves to 10..25.
        int mid = (start + end) / 2;
        if (mid == start || mid == end) {
            return start;
        }
        if (fitsInHeight(context, editable, mid, typeface)) {
            return searchFontSize(context, editable, mid, end, typeface);
        }
        return searchFontSize(context, editable, start, mid, typeface);
    }

    public boolean fitsInHeight(Context context, CharSequence text, int size, Typeface typeface) {
        TextView tmpView = new TextView(context);
        tmpView.setIncludeFontPadding(false);
        tmpView.setText(text);
        tmpView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTextSize(size));
        tmpView.setTypeface(typeface);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        // A height spec of 0 means UNSPECIFIED with size 0. The view therefore grows to its full
        // wrapped height, and only its width is bounded by maxWidth.
        tmpView.measure(widthSpec, 0);
        return tmpView.getMeasuredHeight() <= maxHeight;
    }

    public float scaleTextSize(int size) {
        // Example: size 20 with printRatio 2 gives 20 × 0.376 × 2 = 15.04 px. A printRatio of 0
        // turns every size into 0.
        return size * 0.376f * printRatio;
    }

    public void updateLimits(int width, float printRatio, int height) {
        this.maxWidth = width;
        this.maxHeight = height;
        this.printRatio = printRatio;

        // persist to the saved state
        owner.e(maxWidth, "maxWidth");
        owner.e(maxHeight, "maxHeight");
        owner.e(printRatio, "printRatio");
    }

    /** scaleTextSize under the names the postcard screens use. */
    public float textSizeToPx(int size) {
        return scaleTextSize(size);
    }

    public float toPixelSize(int size) {
        return scaleTextSize(size);
    }

    /** updateLimits under the name the postcard's layout callback uses. */
    public void setTextBounds(int width, float printRatio, int height) {
        updateLimits(width, printRatio, height);
    }
}
