/*
 * A focusable popup that lists paper settings and closes on an outside touch. onCreateContentView
 * inflates the list and creates the adapter, whose selections are routed through a
 * MultiCallbackListener built around this popup. onPaperSelected closes the popup and passes the
 * paper at the chosen position to listener. Callers set papers and listener directly. A null list
 * or listener, or a position outside the list, only closes the popup.
 */
package app.preview2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.PaperWidthSelelctorPopupBinding;
import com.landarix.yxslib.util.ScreenUtil;
import com.landarix.yxslib.widget.popupwindow.TailPopupWindow;

import app.dispatch2.MultiCallbackListener;
import app.preview.PrintPreviewFragment;
import app.print3.PrintSetting;
import print.ui.PaperWidthAdapter;

import java.util.List;

public final class PaperWidthPopup extends TailPopupWindow {

    public PaperWidthAdapter adapter;
    public Listener listener;

    public List<PrintSetting> papers;

    public PaperWidthPopup(PrintPreviewFragment fragment) {
        super(fragment, ScreenUtil.dpToPx(16.0F));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** A tap on a width: the popup closes and the listener gets that paper. */
    public final void onPaperSelected(int position) {
        // The popup closes even when the position is not valid and nothing is reported.
        dismiss();
        if (listener != null && papers != null && position >= 0 && position < papers.size()) {
            listener.onPaperSelected(papers.get(position));
        }
    }

    @Override
    public final int getContentViewId() {
        return R.id.rv_paper_list;
    }

    @Override
    public final int getTailViewId() {
        return R.id.iv_tail;
    }

    @Override
    public final RelativeLayout onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        PaperWidthSelelctorPopupBinding binding = PaperWidthSelelctorPopupBinding.inflate(inflater, parent, false);

        // list
        adapter = new PaperWidthAdapter();
        binding.rvPaperList.setAdapter(adapter);
        // click

        adapter.selectionListener = new MultiCallbackListener(this, 25);
        return binding.rootView;
    }

    public interface Listener extends OnPaperSelectedListener {
        void onPaperSelected(PrintSetting paper);
    }

    /** The listener under the name the paper-selection dispatcher reads it. */
    public interface OnPaperSelectedListener {
    }
}
