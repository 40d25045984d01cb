package handlers;

import com.landarix.education.enlightenment.model.entity.FiltrateResult;
import com.landarix.education.enlightenment.model.entity.MaterialType;

import java.util.ArrayList;
import java.util.List;

import app.enlightenment.material.MaterialThemeViewModel;

/**
 * The answer of a material search (4: the groups of one theme): its material types, each with
 * its groups, go into the view model, then the screen's callback is told the load succeeded.
 */
public final class ResultDispatcher implements qj.d_2<Object> {
    public final MaterialThemeViewModel viewModel;
    public final app.function.Consumer2 callback;
    public final int kind;

    public ResultDispatcher(MaterialThemeViewModel viewModel, app.function.Consumer2 callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        List<MaterialType> types = null;
        if (result instanceof FiltrateResult) {
            types = ((FiltrateResult) result).typeList;
        } else if (result instanceof List) {
            types = (List<MaterialType>) result;
        }
        viewModel.materialTypes = types != null ? types : new ArrayList<>();
        callback.accept(Boolean.TRUE);
    }
}
