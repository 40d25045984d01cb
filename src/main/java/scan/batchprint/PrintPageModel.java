/*
 * Sets up RollPrinter for batch printing scanned pages: standard mode is reported as unsupported,
 * the session is never a tattoo session, and fixed keys name the print action and its completion
 * event. items holds the pages to print.
 */
package scan.batchprint;

import androidx.lifecycle.a0_2;

import app.print.viewmodel.RollPrinter;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.List;

/**
 * 批量打印页
 */
public final class PrintPageModel extends RollPrinter {
    /**
     * 打印的图片列表
     */
    public List<ScanImageItem> items;

    public PrintPageModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    @Override
    public final boolean supportsStandardMode() {
        return false;
    }

    @Override
    public final boolean isTattooSession() {
        return false;
    }

    @Override
    public final String getPrintKey() {
        return "ac_scan_print";
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_scan_printComplete";
    }
}
