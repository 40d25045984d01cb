/*
 * Placeholder page for the empty-data state. createView inflates default_page_empty_data and sets
 * its tv_msg text to the Key_EmptyWord string fixed in the constructor.
 */
package ui.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landarix.eprinter.R;

import app.placeholder.PlaceholderBase;

public final class EmptyStatePage extends PlaceholderBase {

    public final int messageResId;

    public EmptyStatePage() {
        messageResId = R.string.Key_EmptyWord;
    }

    @Override
    public final View createView(Context context) {
        // The view is inflated without a parent; attaching it is left to the caller.
        View view = View.inflate(context, R.layout.default_page_empty_data, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(context.getString(messageResId));
        return view;
    }
}
