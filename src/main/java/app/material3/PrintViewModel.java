/*
 * Single-page print view model for a material's detail page. onPrintStart reports the start, then
 * sends the session id and the id of the material at session.index through the repository's
 * reportPrint, along with the language. viewModel must be set to a PrintSession with materials and
 * index before printing starts, or the lookup throws.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import functions.ActionFunction;
import app.callback3.ArrayListCollector;
import app.network.ApiTransforms;
import app.print.viewmodel.SinglePagePrinter;
import app.store.AppStore;
import util.ToastUtil;

public final class PrintViewModel extends SinglePagePrinter {
    public final AppStore cache = new AppStore();
    public PrintSession viewModel;

    public PrintViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onPrintStart() {
        reportPrintStart();
        PrintSession session = this.viewModel;
        String sessionId = this.viewModel.sessionId;
        String materialId = session.materials.get(session.index).id;
        nj.a_2 request = ApiTransforms.toSingle(this.cache.repository.reportPrint(sessionId, materialId, "new_material_market_print", ToastUtil.getLanguage()));
        ActionFunction onError = new ActionFunction(26);
        ArrayListCollector onComplete = new ArrayListCollector(27);
        request.a(new uj.e_2(onError, onComplete));
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_materialDetails_printComplete";
    }

    @Override
    public final String getPrintKey() {
        return "ac_materialDetails_print";
    }
}
