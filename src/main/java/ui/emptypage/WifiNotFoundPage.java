/*
 * Builds the page shown when no Wi-Fi result is found, with a tip message, a more-help link, a
 * refresh button and a manual-add link. Each clickable view gets its own dispatcher object that
 * holds this page and a separate code. The page itself only keeps the listener fields.
 */
package ui.emptypage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.action.ClickDispatcher;
import app.ui.click.ViewClickDispatcher;
import app.placeholder.PlaceholderBase;

import com.landarix.eprinter.R;

public final class WifiNotFoundPage extends PlaceholderBase {

    public interface WifiPageActions {
    }

    /** The page's listener as the refresh button reads it; the same object as actionListener. */
    public interface Callback extends WifiPageActions {
    }

    /**
     * Null until set from outside.
     */
    public WifiPageActions actionListener;
    public Callback callback;

    @Override
    public final View createView(final Context context) {
        View contentView = View.inflate(context, R.layout.default_page_wifi_not_find, null);

        TextView tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
        StringBuilder sb = new StringBuilder();
        // The tip text is followed by a newline, which leaves an empty line under it in the
        // TextView.
        sb.append(context.getString(R.string.Key_NoWifiResultTips));
        sb.append("\n");
        tvMessage.setText(sb);

        // This dispatcher comes from a different package than the ClickDispatcher used for the
        // manual-add link, even though both share the name.
        contentView.findViewById(R.id.tv_more_help).setOnClickListener(new app.tattoo2.ClickDispatcher(this, 21));

        contentView.findViewById(R.id.btn_refresh).setOnClickListener(new ViewClickDispatcher(this, 24));
        contentView.findViewById(R.id.tv_manually_add).setOnClickListener(new ClickDispatcher(this, 19));

        return contentView;
    }
}
