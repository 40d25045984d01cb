package app.action2;

import java.util.HashSet;
import java.util.List;

/**
 * The documents left after the picked ones were deleted (kind 0): they become the list shown, the
 * selection is emptied, and the callback is told the deletion went through.
 */
public final class DocumentResultConsumer implements qj.d_2<Object> {
    public final DocumentViewModel viewModel;
    public final qj.d_2<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public DocumentResultConsumer(DocumentViewModel viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = (qj.d_2<Object>) callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object remaining) {
        viewModel.documents.j((List) remaining);
        viewModel.selectedItems.j(new HashSet<>());
        callback.accept(Boolean.TRUE);
    }
}
