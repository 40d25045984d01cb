/*
 * Takes the results of asynchronous work for the document viewing activity and handles them
 * according to the mode fixed when the callback is built. In mode 0 the result is a list of
 * rendered page bitmaps: the print counters on the activity's view model are reset, the bitmaps
 * are sent to the printer if BleScanner reports ready, and the print progress dialog is shown. In
 * any other mode the result is a page count, which updates the page UI only for TXT documents.
 * Both branches dismiss the loading indicator first.
 */
package document.viewer;

import android.graphics.Bitmap;
import android.os.Handler;

import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.printsdk.util.XNvUtil;

import app.action2.PrintDocumentTask;
import app.print.viewmodel.BasePrintViewModel;
import app.scan.BleScanner;
import ui.dialog.PrintProgressDialog;
import ui.dialog.ProgressRunnable;

import callback.Consumer2;

import java.util.ArrayList;
import java.util.List;

/**
 * 文档查看页的结果回调
 * mode 0 接收渲染好的页面图片并发送到打印机，其他 mode 接收页数
 */
public final class DocumentLoadCallback implements Consumer2 {

    public final int mode;
    public final DocViewingActivity activity;

    public DocumentLoadCallback(DocViewingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object r) {
        switch (mode) {

            // 页面图片加载完成，发送到打印机并显示打印进度
            case 0:
                List<Bitmap> bitmapList = (List<Bitmap>) r;
                activity.dismissLoading();
                // A null or empty list ends handling here, after the loading indicator is gone, so
                // nothing is printed and no dialog appears.
                if (bitmapList == null || bitmapList.isEmpty())
                    break;

                // 计算打印的起始页码和打印总页数
                PrintDocumentTask viewModel = activity.viewModel;
                // pageTotal ends up as the batch count times the number of bitmaps. For example, 3
                // bitmaps and a batch count of 2 give 6. A batch count of 0 or less leaves it at
                // 0.
                viewModel.startPage = 1;
                viewModel.pageTotal = 0;
                for (int i = 1; i <= viewModel.getBatchCount(); ++i)
                    viewModel.pageTotal +=  bitmapList.size();
                viewModel.progress = 0;
                viewModel.total = viewModel.pageTotal;

                // 发送图片到打印机打印
                BasePrintViewModel basePrintViewModel = activity.viewModel;
                if (BleScanner.isReady()) {
                    // Only the "P833" model gets each bitmap passed through XNvUtil.lineEnhance
                    // into a new list. Every other model receives the original list.
                    if ("P833".equals(BleScanner.connectedDevice.model)) {
                        List<Bitmap> newBitmapList = new ArrayList<Bitmap>();
                        for (Bitmap bitmap : bitmapList) {
                            Bitmap newBitmap = XNvUtil.lineEnhance(bitmap);
                            newBitmapList.add(newBitmap);
                        }
                        BleScanner.sendCommand(basePrintViewModel.defaultMode, newBitmapList);
                    }
                    else
                        BleScanner.sendCommand(basePrintViewModel.defaultMode, bitmapList);
                    // The print start is reported only when a command was actually sent.
                    basePrintViewModel.reportPrintStart();
                }

                PrintProgressDialog printDialog = activity.printDialog;
                int printStart = activity.viewModel.startPage;
                int printEnd = activity.viewModel.pageTotal;
                // The dialog is shown and the progress task posted whether or not the printer was
                // ready. The task runs on the current thread's looper after this callback returns.
                printDialog.show();
                new Handler().post(new ProgressRunnable(printDialog, printStart, printEnd));
                break;

            // 获得页码
            default:
                // The result must be an Integer in every mode other than 0, or the cast throws.
                Integer pageCount = (Integer) r;
                activity.dismissLoading();

                if (activity.parentViewModel.currentDocument.type ==  // TXT 文档更新页码 UI
                        Document.Type.TXT)
                    activity.onPageCountChanged(pageCount);
                break;
        }
    }
}
