package scanactions;

import android.graphics.Bitmap;

import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;

import java.util.ArrayList;
import java.util.List;

import app.preview.PrintPreviewFragment;
import app.print.viewmodel.BasePrintViewModel;
import app.print3.PrintSetting;
import function.Consumer2;

/**
 * The scan edit screen's sheet and toolbar callbacks: shows the progress when a filter task is
 * subscribed, hands the edited pages to the print sheet, and selects the paper size picked in the
 * toolbar.
 */
public final class EditSheetListener implements qj.d_2<Object>, PrintPreviewFragment.ResultCallback<List<Bitmap>>,
        SelectPaperPrintToolbar.SelectPaperSizeListener {
    public final ScanEditActivity activity;

    public EditSheetListener(ScanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object disposable) {
        activity.showProgress();
    }

    @Override
    public void accept2(Consumer2<List<Bitmap>> consumer) {
        List<Bitmap> pages = new ArrayList<>();
        for (ScanImageItem item : activity.viewModel.items) {
            if (item.isAddImage || item.image == null) continue;
            Bitmap page = item.image.renderedBitmap;
            if (page != null) pages.add(page);
        }
        consumer.accept(pages);
    }

    @Override
    public void onSelectPaperSize(int selectedIndex, String paperSizeName) {
        List papers = BasePrintViewModel.defaultPaperList();
        if (selectedIndex >= 0 && selectedIndex < papers.size()) {
            activity.printViewModel.setPaper((PrintSetting) papers.get(selectedIndex));
        }
        activity.binding.toolbar.setSubtitle(paperSizeName);
    }
}
