package app.material.callback;

import com.landarix.eprinter.R;
import com.landarix.material.view.activity.TattooMaterialViewingActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;

import java.util.List;

import function.Consumer2;

import util.ToastUtil;

/**
 * One callback class serving two unrelated targets; kind selects how the two stored objects are
 * cast, so callers must pair each kind with matching types.
 */
public final class ListLoadCallback implements Consumer2 {

    public final int kind;
    public final Object activity;
    public final Object loadListener;

    public ListLoadCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.activity = obj;
        this.loadListener = obj2;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    TattooMaterialViewingActivity viewingActivity = (TattooMaterialViewingActivity) this.activity;
                    Consumer2 listener = (Consumer2) this.loadListener;
                    List list = (List) o;
                    // The listener runs before the failure check, so it also receives null.
                    listener.accept(list);
                    // a null list means loading failed
                    if (list == null) {
                        ToastUtil.show(viewingActivity.getString(R.string.Key_FailedToLoad));
                        // Leaving the screen after the toast keeps the user off a page with
                        // nothing loaded.
                        viewingActivity.onBackPressed();
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 expects the printer connection view model and its
                    // connect callback.
                    PrinterConnectViewModel2 viewModel = (PrinterConnectViewModel2) this.activity;
                    PrinterConnectViewModel2.ConnectCallback callback = (PrinterConnectViewModel2.ConnectCallback) this.loadListener;
                    Boolean result = (Boolean) o;
                    // The connecting flag is cleared before the callback runs, so the callback sees
                    // the check as finished and may start another one.
                    viewModel.connecting = false;
                    callback.onResult(result);
                    return;
                }
        }
    }
}
