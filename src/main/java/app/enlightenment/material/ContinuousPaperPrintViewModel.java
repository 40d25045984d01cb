/*
 * Sets up and reports a continuous-paper print of a list of materials. The constructor fills the
 * print-content options with four entries: Material starts unselected, and Title, Logo and Footer
 * start selected. onPrintStart calls reportPrintStart, then sends groupId, an order number and the
 * mapped materials through println.reportPrint and subscribes to the call. getExtraEventParams
 * turns the current selection into analytics values: the material count, a fixed type and the
 * names of the selected contents.
 */
package app.enlightenment.material;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.lifecycle.SavedStateHandle;

import app.callback3.ArrayListCollector;
import app.callback3.CallbackAdapter;
import app.image.ValueExtractor;
import app.print.viewmodel.SinglePagePrinter;
import app.reactive.CallHandle;
import app.reactive.observers.ConsumerObserver;
import app.repository.MaterialRepository;
import app.util.ToastUtil;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.eprinter.R;
import com.landarix.printer.print.model.entity.PrintContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ContinuousPaperPrintViewModel extends SinglePagePrinter {
  /**
   * Static, so every instance shares it; each of the four coordinates lies between 0 and 1.
   */
  public static final RectF logoBounds = new RectF(0.065F, 0.072F, 0.395F, 0.14F);
  public List<Bitmap> bitmaps;
  public String groupId;
  public List<Material> materials;
  public final MaterialRepository println = new MaterialRepository(8);

  public ContinuousPaperPrintViewModel(SavedStateHandle handle) {
    super(handle);
    // The order of these entries is the order in which their names are joined in the
    // PrintedContents value.
    ArrayList<PrintContent> arrayList = new ArrayList<>();
    arrayList.add(new PrintContent(R.string.Key_Material, false));
    arrayList.add(new PrintContent(R.string.Key_Title, true));
    arrayList.add(new PrintContent(R.string.logo, true));
    arrayList.add(new PrintContent(R.string.Key_Footer, true));
    contentLive.j(arrayList);
  }

    @Override // app.print.viewmodel.Printer
    public final void onPrintStart() {
        reportPrintStart();
        // materials must be non-null here, and each element goes through ValueExtractor(5) before
        // the list is handed to reportPrint.
        CallHandle call = this.println.reportPrint(this.groupId, ToastUtil.getOrderNo(), (List) materials.stream().map(new ValueExtractor(5)).collect(Collectors.toList()));
        CallbackAdapter callbackAdapter = new CallbackAdapter(14);
        call.subscribe(new ConsumerObserver(callbackAdapter, new ArrayListCollector(18)));
    }

    @Override // app.print.viewmodel.Printer
    public final String getPrintEventKey() {
        return "ac_EnlightenmentMaterials_printComplete";
    }

    @Override // app.print.viewmodel.base.BasePrintActivity
    public final Map<String, String> getExtraEventParams() {
        HashMap<String, String> map = new HashMap<>();
        // Amount is the size of materials, so materials must be non-null by the time the event
        // parameters are built.
        map.put("Amount", String.valueOf(materials.size()));
        map.put("Type", "ContinuousPaper");
        StringBuilder sb = new StringBuilder();
        boolean selectAll = true;
        // With the default selection (Material off, the rest on) the loop builds
        // "Title_Logo_Footer" and leaves selectAll false.
        for (PrintContent printContent : getContents()) {
            if (printContent.isSelected) {
                // The separator goes in only when a name is already present, so the string never
                // starts with "_".
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("_");
                }
                int i = printContent.nameRid;
                if (i == R.string.Key_Material) {
                    sb.append("Material");
                } else if (i == R.string.Key_Title) {
                    sb.append("Title");
                } else if (i == R.string.logo) {
                    sb.append("Logo");
                } else if (i == R.string.Key_Footer) {
                    sb.append("Footer");
                }
            } else {
                selectAll = false;
            }
        }
        // selectAll stays true only if no content was unselected. When all four are selected, or
        // when getContents is empty, the value becomes "All" instead of a list of names.
        if (selectAll) {
            sb = new StringBuilder("All");
        }
        map.put("PrintedContents", sb.toString());
        return map;
    }

    @Override // app.print.viewmodel.Printer
    public final String getPrintKey() {
        return "ac_EnlightenmentMaterials_print";
    }
}
