/*
 * Bundles four unrelated callbacks in one class, and each entry point casts viewModel, printer and
 * callback to the types it needs. An instance therefore works only through the method that matches
 * the objects it was built with. The two-argument accept handles a printer online check, and l
 * saves a captured edit view to the album. run removes a website and reports success, and the
 * one-argument accept resets a typeface whose download failed.
 */
package print.wide;

import android.text.TextUtils;

import viewmodel.BaseViewModel;
import consumer.Consumer2;
import app.material3.CallbackDispatcher;
import app.element.edit.RxErrorHandler;
import app.printer.job.DualModePrinter;
import app.loader.DataLoader;
import task.ElementListTask;
import typeface.TypefaceViewModel;
import ui.ActivityRef;
import web.viewmodel.WebsiteViewModel;

import com.landarix.image.wide.view.widget.FreeEditWideView;
import com.landarix.printer.connect.model.entity.OnlineState;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;
import com.landarix.typeface.model.entity.TypefaceInfo;
import com.landarix.web.model.entity.Website;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ViewUtil;

import nj.s_2;

public final class PrinterStateCallback implements s_2, qj.b_2, qj.d_2, qj.a_2 {

    public final BaseViewModel viewModel;
    public final Object callback;
    public final Object printer;

    /**
     * The second argument is stored as printer and the third as callback, in that order.
     */
    public PrinterStateCallback(BaseViewModel viewModel, Object obj, Object obj2) {
        this.viewModel = viewModel;
        this.printer = obj;
        this.callback = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PrinterInfoViewModel this_ = (PrinterInfoViewModel) this.viewModel;
        DualModePrinter printer = (DualModePrinter) this.printer;
        Runnable runnable = (Runnable) this.callback;
        OnlineState state = (OnlineState) obj;

        // The printer counts as bound only when no error came back and the reported state is 1;
        // bindingFlag is written in every case.
        boolean flag = false;
        if (((Throwable) obj2) == null) {
            if (state.state == 1) {
                flag = true;
            }
        }
        this_.bindingFlag = flag;

        if (flag) {
            String ssid = state.wifiName;
            String ip = state.ipAddress;

            DualModePrinter boundPrinter = (DualModePrinter) this_.binding.printer;
            // Network details are stored only when both the name and the address are non-empty and
            // at least one differs from what the bound printer holds. Then the printer, the
            // binding's updateTime and an ElementListTask built from connectRepo and the binding
            // with code 12 are all involved.
            if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(ip)) {
                // store the printer's network details only when they changed
                if (!ssid.equals(boundPrinter.ssid) || !ip.equals(boundPrinter.ipAddress)) {
                    boundPrinter.ssid = ssid;
                    boundPrinter.ipAddress = ip;
                    this_.binding.updateTime = System.currentTimeMillis();

                    PrinterBinding binding = this_.binding;
                    DataLoader repo = this_.connectRepo;
                    new vj.e_2(new ElementListTask(repo, binding, 12))
                            .e(gk.a_2.b)
                            .a(new uj.e_2(new CallbackDispatcher(8), new RxErrorHandler(4)));
                }
            }
        } else if (printer.isRemote()) {
            // When the check failed or the printer is not online, a printer that reports isRemote
            // is disconnected; any other printer is left alone.
            printer.disconnect();
        }
        // The runnable runs on every path, after the binding state has been settled.
        runnable.run();
    }

    @Override
    public final void l(yj.a_2.a_3 emitter) {
        // The edit view is captured scaled to the paper width and saved to the album through the
        // activity; the emitter gets true only when saving returned a non-null result.
        WideImageEditViewModel this_ = (WideImageEditViewModel) this.viewModel;
        FreeEditWideView view = (FreeEditWideView) this.printer;
        emitter.b(StorageManager.saveToAlbum((ActivityRef) this.callback,
                ViewUtil.captureViewScaled(this_.getPaperSize().getWidth(), view)) != null);
    }

    @Override
    public final void run() {
        WebsiteViewModel this_ = (WebsiteViewModel) this.viewModel;
        Website website = (Website) this.printer;
        Consumer2 callback = (Consumer2) this.callback;

        this_.websites.remove(website);
        callback.accept(Boolean.TRUE);
    }

    @Override
    public final void accept(Object obj) {
        TypefaceViewModel this_ = (TypefaceViewModel) this.viewModel;
        TypefaceInfo item = (TypefaceInfo) this.printer;
        String path = (String) this.callback;

        // The item's progress and state go back to the start and the file at path is deleted. Then
        // the refreshed list is handed to listLive and the failed item to downloadFailed.
        item.progress = 0.0f;
        item.state = TypefaceInfo.STATE.NORMAL;
        FileUtil.deletePath(path);
        this_.listLive.j(this_.getTypefaceList());
        this_.downloadFailed.l(item);
    }
}
