/*
 * Runs a roll print of a list of materials. It works like the continuous-paper model but has no
 * selectable content list. onPrintStart calls reportPrintStart, then passes groupId, an order
 * number from ToastUtil.getOrderNo and the mapped materials to println.reportPrint and subscribes
 * to the result. getExtraEventParams sends only the material count and a fixed type.
 */
package app.enlightenment.material;

import android.graphics.Bitmap;

import androidx.lifecycle.SavedStateHandle;

import app.callback3.ArrayListCollector;
import app.callback3.CallbackAdapter;
import app.image.ValueExtractor;
import app.print.viewmodel.RollPrinter;
import app.reactive.CallHandle;
import app.reactive.observers.ConsumerObserver;
import app.repository.MaterialRepository;
import app.util.ToastUtil;

import com.landarix.education.enlightenment.model.entity.Material;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class MaterialCardPrintViewModel extends RollPrinter {
    public List<Bitmap> bitmaps;
    public String groupId;
    public List<Material> materials;
    public final MaterialRepository println = new MaterialRepository(8);

    public MaterialCardPrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override // app.print.viewmodel.Printer
    public final void onPrintStart() {
        reportPrintStart();
        String orderNo = ToastUtil.getOrderNo();
        // Each material goes through ValueExtractor(4); the continuous-paper model uses 5 here, so
        // the two print paths send different extracted values. materials must be non-null.
        CallHandle call = this.println.reportPrint(this.groupId, orderNo, (List) materials.stream().map(new ValueExtractor(4)).collect(Collectors.toList()));
        CallbackAdapter callbackAdapter = new CallbackAdapter(13);
        call.subscribe(new ConsumerObserver(callbackAdapter, new ArrayListCollector(13)));
    }

    @Override // app.print.viewmodel.Printer
    public final String getPrintEventKey() {
        return "ac_EnlightenmentMaterials_printComplete";
    }

    @Override // app.print.viewmodel.base.BasePrintActivity
    public final Map<String, String> getExtraEventParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Amount", String.valueOf(materials.size()));
        // Unlike the continuous-paper model, no PrintedContents entry is added.
        map.put("Type", "SelvoLia");
        return map;
    }

    @Override // app.print.viewmodel.Printer
    public final String getPrintKey() {
        return "ac_EnlightenmentMaterials_print";
    }
}
