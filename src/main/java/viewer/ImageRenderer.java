package viewer;

import android.view.View;

import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Clicks of the document viewer: kind 0 adds the page shown to the pages printed or takes it out,
 * kind 1 prints.
 */
public final class ImageRenderer implements View.OnClickListener {
    public final DocViewingActivity activity;
    public final int kind;

    public ImageRenderer(DocViewingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        if (kind == 0) {
            activity.togglePageSelected(activity.binding.viewPager.getCurrentItem());
        } else {
            activity.print();
        }
    }
}
