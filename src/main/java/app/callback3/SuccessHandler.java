package app.callback3;

import app.enlightenment.material.MaterialGroupListViewModel;

/**
 * Completion of a request made for a list screen, by kind: 3 the chosen material groups were
 * taken out of the collection on the server, so they leave the list and the selection, and the
 * screen hears true.
 */
public final class SuccessHandler implements Runnable {
    public final Object viewModel;
    public final Object callback;
    public final int kind;

    public SuccessHandler(Object viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            default: {
                MaterialGroupListViewModel model = (MaterialGroupListViewModel) viewModel;
                if (model.groups != null) {
                    model.groups.removeAll(model.selectedIds);
                }
                model.selectedIds.clear();
                ((callback.Consumer2<Boolean>) callback).accept(Boolean.TRUE);
            }
        }
    }
}
