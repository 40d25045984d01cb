package app.selvolia.text;

import com.landarix.education.enlightenment.model.entity.FiltrateCriteria;

import app.enlightenment.material.MaterialFilterViewModel;

/**
 * A loaded answer kept in its view model, then the screen's callback told the load succeeded
 * (3: the filter criteria of the enlightenment materials).
 */
public final class SuccessCallbackAdapter implements qj.d_2<Object> {
    public final MaterialFilterViewModel viewModel;
    public final app.function.Consumer2 callback;
    public final int kind;

    public SuccessCallbackAdapter(MaterialFilterViewModel viewModel, app.function.Consumer2 callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object criteria) {
        viewModel.criteria = (FiltrateCriteria) criteria;
        callback.accept(Boolean.TRUE);
    }
}
