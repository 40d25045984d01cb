/*
 * Turns the AppBarLayout offset of EnlightenmentActivity into a phase from 0 to 1. That phase
 * blends the toolbar background, the title's background tint, and the title's text and icon color.
 * The banner is started while the phase is below 1 and stopped once the phase reaches 1.
 */
package app.enlightenment.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.landarix.education.databinding.EnlightenmentActivityBinding;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.eprinter.R;

import resources.ResourceHolder;

public final class ToolbarOffsetListener implements AppBarLayout.a_2 {
    public final EnlightenmentActivity activity;

    public ToolbarOffsetListener(EnlightenmentActivity enlightenmentActivity) {
        this.activity = enlightenmentActivity;
    }

    @Override
    public final void a(int verticalOffset) {
        float phase;
        boolean z = EnlightenmentActivity.isSelvoLia;
        EnlightenmentActivity activity = this.activity;
        // AppBarLayout reports offsets of zero or less, so the negation gives a positive distance;
        // for example, an offset of -300 with a 500 px banner and a 100 px toolbar gives 300 / 400
        // = 0.75.
        float yOffset = ((float) (-verticalOffset)) / ((float) (((EnlightenmentActivityBinding) activity.binding).vBanner.getHeight() - ((EnlightenmentActivityBinding) activity.binding).toolbar.getHeight()));
        phase = Math.min(Math.max(0.0f, yOffset), 1.0f);
        int blendColor = androidx.activity.o_2.N(16777215, phase, -1);
        ((EnlightenmentActivityBinding) activity.binding).toolbar.setBackgroundColor(blendColor);
        int argb = androidx.activity.o_2.N(1275068416, phase, activity.getColor(R.color.colorBackground));
        ((EnlightenmentActivityBinding) activity.binding).toolbar.getTitleView().setBackgroundTintList(ColorStateList.valueOf(argb));
        int blendColor2 = androidx.activity.o_2.N(-1, phase, -16777216);
        // The title view must be a ViewGroup whose first child is a TextView, or these casts
        // throw.
        TextView textView = (TextView) ((ViewGroup) ((EnlightenmentActivityBinding) activity.binding).toolbar.getTitleView()).getChildAt(0);
        textView.setTextColor(blendColor2);
        // The filter icon is loaded again on every offset change and tinted to match the text; if
        // loading returns null, the TextView keeps its current drawables.
        Drawable loadDrawable = ResourceHolder.Loader.load(activity, R.drawable.enlightenment_icon_toolbar_filtrate);
        if (loadDrawable != null) {
            loadDrawable.setTint(blendColor2);
            textView.setCompoundDrawablesWithIntrinsicBounds(loadDrawable, null, null, null);
        }
        if (phase < 1.0f) {
            ((EnlightenmentActivityBinding) activity.binding).vBanner.start();
        } else {
            ((EnlightenmentActivityBinding) activity.binding).vBanner.stop();
        }
    }
}
