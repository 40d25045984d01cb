/*
 * Placeholder page shown when loading fails. It is built from a layout whose retry button sends
 * clicks to a ViewClickDispatcher created with this instance. retryAction is a public field that
 * callers can set.
 */
package app.loadfail;

import android.content.Context;
import android.view.View;

import app.placeholder.PlaceholderBase;
import app.ui.listeners.ViewClickDispatcher;

import com.landarix.eprinter.R;

/**
 * 加载失败（通用）
 */
public final class RetryPageView extends PlaceholderBase {

    public Runnable retryAction;

    @Override
    public View createView(Context context) {
        var view = View.inflate(context, R.layout.wide_default_page_load_failed, null);
        view.findViewById(R.id.btn_retry).setOnClickListener(new ViewClickDispatcher(this, 18));
        return view;
    }
}
