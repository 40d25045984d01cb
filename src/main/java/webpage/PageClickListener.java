package webpage;

import android.view.View;

import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Kind 0: back in the browser, or to the website list from the first page; kind 1: smaller text.
 */
public final class PageClickListener implements View.OnClickListener {
    public final WebpagePrintActivity activity;
    public final int kind;

    public PageClickListener(WebpagePrintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtil.disableClickBriefly(v);
        if (kind == 0) {
            activity.goBack();
        } else {
            activity.printViewModel.zoomText(-1);
        }
    }
}
