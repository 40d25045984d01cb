/*
 * Applies one of three per-item actions chosen by id, for use with forEach-style iteration: id 0
 * syncs a printer binding's connectable flag, id 1 deletes a record's folder, and any other id
 * evicts a scan image's bitmap from the cache.
 */
package com.landarix.printer.connect.vm;

import com.landarix.basiclib.manager.BitmapCache;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.model.entity.ScanImageItem;
import com.landarix.yxslib.util.FileUtil;

import app.printer.job.BluetoothPrinter;
import app.printer.job.PrintJob;
import note.cache.NoteCache;

import java.util.function.Consumer;

public final class BindingActionConsumer implements Consumer {
    public final int id;

    public BindingActionConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            // Only Bluetooth printers are refreshed; a binding whose printer is of another type
            // keeps its current connectable flag.
            case 0:
                PrinterBinding printerBinding = (PrinterBinding) obj;
                PrintJob printJob = printerBinding.printer;
                if (printJob instanceof BluetoothPrinter) {
                    printerBinding.setConnectable(printJob.isConnected());
                    return;
                }
                return;
            case 1:
                FileUtil.deletePath(FileUtil.joinPaths(NoteCache.recordDir, ((Record) obj).id));
                return;
            default:
                // Items flagged isAddImage are skipped, so only real images lose their cached
                // bitmap, which is keyed by the item id.
                ScanImageItem scanImageItem = (ScanImageItem) obj;
                if (!scanImageItem.isAddImage) {
                    BitmapCache.cache.remove(scanImageItem.id);
                    return;
                }
                return;
        }
    }
}
