/*
 * Bottom dialog that lists document sources from a DocSourceListModel and hands close, item and
 * import-steps taps to dispatchers. initViews must run before R, because R builds the adapter from
 * presenter.docSources and would hit a null presenter otherwise.
 */
package app.document.dialog;

import android.os.Bundle;
import android.view.View;

import document.ui.DocSourceAdapter;

import app.action2.DocSourceListModel;
import app.callback3.MultiListenerDispatcher;
import app.ui.listeners.ViewClickDispatcher;

import com.landarix.document.databinding.OpenDocumentDialogBinding;

import listeners.TableCountClickListener2;

import ui.dialog2.BottomDialog;

public class OpenDocumentDialog extends BottomDialog<OpenDocumentDialogBinding> {
    public static final int initialValue = 0;
    public DocSourceListModel presenter;
    public OpenDocumentDialog.Listener listener;
    public DocSourceAdapter adapter;
    /** The same adapter, under the name the shared dispatcher reads. */
    public DocSourceAdapter sourceAdapter;

    @Override
    public final void initViews() {
        presenter = getViewModel(DocSourceListModel.class);
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        // The adapter takes the view model's docSources; sourceAdapter below points at this same
        // instance.
        adapter = new DocSourceAdapter(presenter.docSources);
        sourceAdapter = adapter;
        binding.rvDocSourceList.setAdapter(adapter);
        // Close button, item taps and import-steps taps share code 11, each through a different
        // dispatcher.
        binding.ivClose.setOnClickListener(new ViewClickDispatcher(this, 11));
        adapter.clickListener = new MultiListenerDispatcher(this, 11);
        binding.vImportSteps.setOnClickListener(new TableCountClickListener2(this, 11));
    }

    /**
     * Declares no methods, and listener is never assigned in this class.
     */
    public interface Listener {
    }
}
