/*
 * Builds a placeholder view from the resolve-failed layout and routes clicks on its retry button
 * to a SwitchClickListener given this page and the code 15.
 */
package doc.placeholder;

import android.content.Context;
import android.view.View;

import com.landarix.eprinter.R;

import listeners.SwitchClickListener;
import app.placeholder.PlaceholderBase;

/**
 * 解析失败的占位页
 */
public final class ResolveFailedPage extends PlaceholderBase {

	public Runnable retryAction;

	@Override
	public final View createView(Context context) {
		View view = View.inflate(context, R.layout.doc_default_page_resolve_failed, null);
		View retry = view.findViewById(R.id.btn_retry);
		retry.setOnClickListener(new SwitchClickListener(this, 15));
		return view;
	}
}
