/*
 * Builds the empty-state view for favorites by inflating the shared empty-data layout with no
 * parent and setting its message to the no-favorites text.
 */
package app.ui.empty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.landarix.eprinter.R;

import app.placeholder.PlaceholderBase;

public final class EmptyFavoritesView extends PlaceholderBase {
	@Override
	public final View createView(Context container) {
		View view = View.inflate(container, R.layout.default_page_empty_data, null);
		TextView tvMsg = view.findViewById(R.id.tv_msg);
		tvMsg.setText(R.string.Key_NoFavoritesContent);
		return view;
	}
}
