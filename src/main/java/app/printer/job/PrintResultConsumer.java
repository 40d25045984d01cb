/*
 * Receives the outcome of opening a remote printer connection and, when the printer is reachable,
 * uploads the assembled print data as a multipart form with the device host and copy count.
 * Results after a successful reach, including the upload's own result, go through a
 * PresetCallbackDispatcher built from the printer and the completion. An unreachable printer only
 * logs and runs the completion.
 */
package app.printer.job;

import app.material2.ActionRunnable;
import app.material3.CallbackDispatcher;
import app.network.ApiTransforms;
import app.printer.PrinterKeyStore;
import app.printer2.TimedPrinterConnection;
import app.scan.BleScanner;
import app.ui.listeners.PresetCallbackDispatcher;
import app.updater.UpdateModule;
import bitmaps.CallbackAdapter;
import common.StringFormatter;
import gl.MediaType;
import gl.RequestBody;
import gl.a0_2;
import gl.u_2;

import java.util.function.BiConsumer;

public final class PrintResultConsumer implements BiConsumer {

    public final DualModePrinter printer;

    public final TimedPrinterConnection connection;

    public final byte[] printData;

    public final Runnable completion;

    public PrintResultConsumer(DualModePrinter printer, TimedPrinterConnection connection, byte[] printData, ActionRunnable completion) {
        this.printer = printer;
        this.connection = connection;
        this.printData = printData;
        this.completion = completion;
    }

    @Override
    public final void accept(final Object childReady, final Object childError) {
        boolean childReachable = (boolean) childReady;
        Runnable completion = this.completion;

        // The second argument is not consulted; only the reachability flag picks the branch.
        if (childReachable) {
            int copies = printer.currentJob.width;
            PresetCallbackDispatcher callback = new PresetCallbackDispatcher(printer, completion, 10);
            TimedPrinterConnection conn = this.connection;

            // A link that has dropped since connecting reports false at once.
            if (!conn.isConnected()) {
                callback.accept(Boolean.FALSE);
                return;
            }

            TimedPrinterConnection.ServiceHolder holder;

            // The upload is attempted only while BleScanner.paused is set and a scan request
            // exists; otherwise the link is closed and false is reported.
            if (!BleScanner.paused) {
                holder = null;
            } else {
                holder = BleScanner.scanRequest;
            }

            if (holder != null) {
                PrinterKeyStore keyStore = ((UpdateModule) holder).updateRequester;

                String filename = StringFormatter.concat("print_data_", BleScanner.connectedDevice.version, ".txt");

                a0_2 body = RequestBody.d(MediaType.c("multipart/form-data"), this.printData);
                u_2.a_2 builder = new u_2.a_2();
                builder.d(u_2.f);
                builder.a("mac", conn.host);
                // Copies are sent as num because the data holds only one copy.
                builder.a("num", String.valueOf(copies));
                builder.b(u_2.b_2.b("file", filename, body));
                u_2 multipartBody = builder.c();
                // The upload call becomes an observable mapped through CallbackDispatcher(4), and
                // its result reaches the dispatcher callback via CallbackAdapter(8).
                yj.d_2 source = ApiTransforms.toObservable(keyStore.keyDao.sendRemotePrinting(multipartBody));

                CallbackDispatcher dispatcher = new CallbackDispatcher(4);
                nj.p_2 mapped = new yj.k_2<>(source, dispatcher);

                CallbackAdapter adapter = new CallbackAdapter(8, callback);
                mapped.a(new uj.d_2<>(adapter));
                return;
            }

            if (conn.isConnected()) {
                conn.disconnect();
            }

            callback.accept(false);
        } else {
            androidx.activity.o_2.H0("双模机-远程-离线");
            completion.run();
        }
    }

}
