/*
 * Small stream helpers chosen by variant: a check that two Optionals are both present, error
 * sinks, mappers over printer, scan and list results, and a dismiss listener for the printer
 * warning dialog.
 */
package app.element.edit;

import android.text.TextUtils;

import app.common.ToastUtil;
import app.document.scan.ScanTask;
import app.prefs.EventLogger;
import app.print.grid.TypeFilter;
import app.result.ResultHolder;

import com.landarix.printer.connect.model.entity.OnlineState;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.printer.event.model.entity.SolutionVideo;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import ui.dialog2.BaseBindingDialog;

import xj.p_2;

public final class RxErrorHandler implements qj.d_2, qj.e_2, qj.c_2, BaseBindingDialog.DismissListener {
    public final int variant;

    public RxErrorHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj, Object other) {
        // The result is true only when both Optionals hold a value, and false if either is empty.
        boolean both;
        Optional optional = (Optional) obj;
        Optional otherOptional = (Optional) other;
        if (optional.isPresent() && otherOptional.isPresent()) {
            both = true;
        }
        else {
            both = false;
        }
        return Boolean.valueOf(both);
    }

    @Override
    public final void accept(Object obj) {
        // Variants 2, 4 and 8 print the stack trace; variant 0 and all others drop the error
        // without output.
        switch (this.variant) {
            case 0:
                Throwable error = (Throwable) obj;
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 4:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            default:
                Throwable otherError = (Throwable) obj;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                OnlineState onlineState = (OnlineState) ((ResultHolder) obj).data;
                // The Wi-Fi name is trimmed only when state is 1 and the name is non-empty. A null
                // OnlineState passes through as null.
                if (onlineState != null && onlineState.state == 1 && !TextUtils.isEmpty(onlineState.wifiName)) {
                    onlineState.wifiName = onlineState.wifiName.trim();
                }
                return onlineState;
            case 5:
                List list = (List) obj;
                // The "needUploadBinding" value is stored as FALSE only when the "Printer" keys
                // lack it and the list is non-empty; an empty list leaves it unset.
                if (!EventLogger.getKeys("Printer").contains("needUploadBinding") && !list.isEmpty()) {
                    ToastUtil.putValue(Boolean.FALSE, "needUploadBinding");
                }
                return new yj.h_2<>(new ScanTask(list, 6));
            case 7:
                return (SolutionVideo) ((ResultHolder) obj).data;
            case 9:
                ScanImageItem item = (ScanImageItem) obj;
                // A null item throws NullPointerException with "item is null" before anything is
                // built.
                Objects.requireNonNull(item, "item is null");
                p_2 source = new p_2<>(item);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ak.a_2 scheduler = gk.a_2.a;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new xj.c_2<>(source, unit, scheduler);
            default:
                // The default variant returns a new list that holds only the elements passing
                // TypeFilter(14).
                return (List) ((List) obj).stream().filter(new TypeFilter(14)).collect(Collectors.toList());
        }
    }

    @Override
    public final void onDismissed(BaseBindingDialog baseBindingDialog) {
        // Only the dialog held as warningDialog triggers a refresh; other dialogs are ignored.
        if (PrinterWarningManager.warningDialog == baseBindingDialog) {
            PrinterWarningManager.refreshVisibility();
        }
    }
}
