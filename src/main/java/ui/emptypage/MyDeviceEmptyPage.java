/*
 * Builds the empty page for the device list from a layout. Its add button is wired to a
 * ClickDispatcher that holds this page and the code 18. The view is inflated without a parent, so
 * the caller places it.
 */
package ui.emptypage;

import android.content.Context;
import android.view.View;

import app.action.ClickDispatcher;
import app.placeholder.PlaceholderBase;

import com.landarix.eprinter.R;

public final class MyDeviceEmptyPage extends PlaceholderBase {

    /**
     * Null until set from outside.
     */
    public Runnable onAddClick;

    @Override
    public final View createView(final Context context) {
        View contentView = View.inflate(context, R.layout.default_page_my_device_empty, null);
        contentView.findViewById(R.id.btn_add).setOnClickListener(new ClickDispatcher(this, 18));
        return contentView;
    }
}
