/*
 * Holds a list of printer bindings and sorts it for display. sortedBindings sorts bindingList in
 * place with a BindingComparator built from the current MAC. It returns that same list, so callers
 * share the reordered instance.
 */
package com.landarix.printer.connect.vm;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.printer.connect.model.entity.PrinterBinding;

import common.ToastUtil;
import app.loader.DataLoader;
import app.printer.job.DualModePrinter;
import viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PrinterListViewModel extends BaseViewModel {
    public final ArrayList bindingList;
    public final DataLoader bindingHelper;


    public final List<PrinterBinding> sortedBindings() {
        BindingComparator comparator = new BindingComparator(ToastUtil.getCurrentMac());
        bindingList.sort(comparator);
        return bindingList;
    }

    public PrinterListViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        bindingList = new ArrayList();
        bindingHelper = new DataLoader();
    }

    /**
     * Orders bindings in three steps. A binding whose printer version equals currentMac comes
     * first, then DualModePrinter printers before others, then the most recently connected. A null
     * currentMac skips the first step.
     */
    public static final class BindingComparator implements Comparator {
        public final String currentMac;

        public BindingComparator(String currentMac) {
            this.currentMac = currentMac;
        }

        @Override
        public final int compare(Object a, Object b) {
            PrinterBinding first = (PrinterBinding) a;
            PrinterBinding second = (PrinterBinding) b;

            String currentMac = this.currentMac;
            if (currentMac != null) {
                String mac = first.printer.version;

                if (currentMac.equals(mac)) {
                    return -1;
                } else {
                    String otherMac = second.printer.version;
                    if (currentMac.equals(otherMac)) {
                        return 1;
                    }
                }
            }

            boolean aIsWifi = (first.printer instanceof DualModePrinter);
            boolean bIsWifi = (second.printer instanceof DualModePrinter);
            if (aIsWifi && !bIsWifi) {
                return -1;
            }
            if (!aIsWifi && bIsWifi) {
                return 1;
            }

            // The arguments are swapped for descending order. Comparing connectedTime 100 against
            // 200 gives Long.compare(200, 100) = 1, so the binding connected at 200 sorts ahead.
            return Long.compare(second.connectedTime, first.connectedTime);
        }
    }
}
