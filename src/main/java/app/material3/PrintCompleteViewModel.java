/*
 * Roll-printer view model for a material's detail page. When printing starts, it reports the start
 * and then sends the session id and the id of the material at session.index through the
 * repository's reportPrint, along with a fixed source name and the language. viewModel must hold a
 * PrintSession with materials and index set before onPrintStart runs, or the lookup throws.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import app.callback3.ActionConsumer;
import app.callback3.ListCollector;
import app.network.ApiTransforms;
import app.print.viewmodel.RollPrinter;
import app.store.AppStore;
import util.ToastUtil;

public final class PrintCompleteViewModel extends RollPrinter {
    public final AppStore cache = new AppStore();
    public PrintSession viewModel;

    public PrintCompleteViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final void onPrintStart() {
        reportPrintStart();
        PrintSession session = this.viewModel;
        String sessionId = this.viewModel.sessionId;
        String materialId = session.materials.get(session.index).id;
        nj.a_2 request = ApiTransforms.toSingle(this.cache.repository.reportPrint(sessionId, materialId, "new_material_market_print", ToastUtil.getLanguage()));
        ListCollector onError = new ListCollector(23);
        ActionConsumer onComplete = new ActionConsumer(19);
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
