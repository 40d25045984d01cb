/*
 * Builds the page shown when no printer is found, inflated without a parent. Its refresh button is
 * wired to a ClickDispatcher2 that holds this page and the code 23.
 */
package ui.emptypage;

import android.content.Context;
import android.view.View;

import app.action.ClickDispatcher2;
import app.placeholder.PlaceholderBase;

import com.landarix.eprinter.R;

public final class PrinterNotFoundPage extends PlaceholderBase {

    /**
     * Null until set from outside.
     */
    public Runnable onRefreshClick;

    @Override
    public final View createView(final Context context) {
        View v = View.inflate(context, R.layout.default_page_printer_not_find, null);
        v.findViewById(R.id.btn_refresh).setOnClickListener(new ClickDispatcher2(this, 23));
        return v;
    }
}
