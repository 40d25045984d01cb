package task;

import android.graphics.Bitmap;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;

import java.util.concurrent.Callable;

import print.wide.WideImagePrintViewModel;

/**
 * A view model's work run off the main thread for a caller's callback (app.feed.TaskRunnable kind
 * 2); kind picks the work: 9 gives the printer that the connect view model holds, 7 saves every
 * picture of the wide batch print, as edited, to the album (the second argument is the activity)
 * and answers whether all of them went.
 */
public class ViewModelTask implements Callable<Object> {
    public final Object viewModel;
    public final Object callback;
    public final int kind;

    public ViewModelTask(Object viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 7:
                for (WideImageItem item : ((WideImagePrintViewModel) viewModel).images) {
                    Bitmap bitmap = item.image.bitmap;
                    if (bitmap == null || StorageManager.saveToAlbum(callback, bitmap) == null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            default:
                return ((PrinterConnectViewModel) viewModel).printer;
        }
    }
}
