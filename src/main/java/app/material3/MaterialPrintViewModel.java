/*
 * Runs a material print through the RollPrinter base. Once the print succeeds, it resets print
 * state and sends a print record for the current order and selected material. A print report is
 * always requested, and fixed event keys name the print and its completion.
 */
package app.material3;

import androidx.lifecycle.a0_2;

import app.callback3.ActionConsumer;
import app.callback3.ListCollector;
import app.network.ApiTransforms;
import app.print.viewmodel.RollPrinter;
import app.store.AppStore;
import app.util.ToastUtil;

public final class MaterialPrintViewModel extends RollPrinter {
    public TattooDetailViewModel detail;
    public final AppStore repository = new AppStore();

    public MaterialPrintViewModel(a0_2 arguments) {
        super(arguments);
    }

    @Override
    public final boolean needPrintReport() {
        return true;
    }

    @Override
    public final void onPrintSuccess() {
        resetPrintState();
        // detail must be set and hold a valid selection before a print succeeds, or reading the
        // order and material fails.
        TattooDetailViewModel tattooDetailViewModel = this.detail;
        String orderNo = tattooDetailViewModel.orderNo;
        String materialId = tattooDetailViewModel.getSelectedMaterial().id;
        String productInfo = ToastUtil.getProductInfo();
        nj.a_2 call = ApiTransforms.toSingle(this.repository.repository.addPrintRecord(orderNo, materialId, "new_material_market_print", productInfo));
        ListCollector collector = new ListCollector(24);
        ActionConsumer consumer = new ActionConsumer(20);
        call.a(new uj.e_2(collector, consumer));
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
