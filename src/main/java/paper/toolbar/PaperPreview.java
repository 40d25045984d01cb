/*
 * Toolbar title view that holds a title, a subtitle and an arrow icon, inflated from
 * select_paper_toolbar_title. The constructor inflates the layout into this view and caches the
 * three child views. Every setter then works on those cached references, and the string and
 * resource-id overloads update the same text views.
 */
package paper.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.eprinter.R;

public final class PaperPreview extends ConstraintLayout {
    public ImageView arrowView;
    public TextView titleView;
    public TextView subtitleView;

    public PaperPreview(Context context) {
        super(context);
        // attachToRoot true places the inflated children directly under this layout. The
        // findViewById lookups that follow depend on it, so inflation must come first.
        LayoutInflater.from(getContext()).inflate(R.layout.select_paper_toolbar_title, this, true);
        titleView = findViewById(R.id.tv_toolbar_title);
        arrowView = findViewById(R.id.iv_arrow);
        subtitleView = findViewById(R.id.tv_sel);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden arrow also gives up its space in the layout.
     */
    public void setArrowVisibility(boolean visible) {
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubtitle(String str) {
        subtitleView.setText(str);
    }

    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Resolves the string resource through this view's context, then sets it like the String
     * overload does.
     */
    public void setSubtitle(@StringRes int resId) {
        subtitleView.setText(getContext().getString(resId));
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(getContext().getString(resId));
    }

    public void setTitleTextColor(ColorStateList colors) {
        titleView.setTextColor(colors);
    }
}
