/*
 * Carries two unrelated jobs over five Object fields, cast differently in each method. a() saves a
 * note under its NoteRecord: it fixes the id for UNFINISHED, maps elements through
 * ElementCopyFunction, writes files and rows, and ties drafts back to the note. accept() takes an
 * optional printer binding and either opens the configure guide, connects by mode, or first tries
 * a Bluetooth connection. The constructor arguments must match the method that will run.
 */
package app.note.save;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import app.connect.ConnectionType;
import app.material2.ActionRunnable;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.vm.CallbackRunnable;
import com.landarix.printer.connect.vm.ConfigureGuideHandler;
import com.landarix.printer.connect.vm.ConnectResultHandler;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.StateCheckCallback;
import app.material.callback.ListLoadCallback;

import connect.ConnectType;

import note.cache.PathUtils;

import com.landarix.printer.connect.vm.ConnectionCheckCallback;

import util.ToastUtil;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class NoteSaveTask implements nj.c_2, qj.d_2 {
    /**
     * In a() these are repository, type, record, note and cover; in accept() they are view model,
     * print job, activity, connection type and callback.
     */
    public final Object repository;
    public final Object type;
    public final Object record;
    public final Object note;
    public final Object cover;

    public NoteSaveTask(Object repository, Object type, Object record, Object note, Object cover) {
        this.repository = repository;
        this.type = type;
        this.record = record;
        this.note = note;
        this.cover = cover;
    }

    @Override
    public final void a(vj.c_2.a_2 emitter) throws Exception {

        NoteRepository repository = (NoteRepository) this.repository;
        NoteRecord.Type type = (NoteRecord.Type) this.type;
        NoteRecord record = (NoteRecord) this.record;
        Note note = (Note) this.note;
        Bitmap cover = (Bitmap) this.cover;


        // Every UNFINISHED save uses id "0", so all such saves share one record id for files and
        // rows.
        if (type == NoteRecord.Type.UNFINISHED) {
            record.id = "0";
        }
        // Mapping runs after the id is fixed because ElementCopyFunction copies record.id into
        // each element; drafts map to their own elements, other types to copies.
        List<NoteElement> copyList
                = (List<NoteElement>) (List) note.elementList
                .stream()
                .map(new ElementCopyFunction(type,
                        record))
                .collect(Collectors.toList());


        // Files come first; if writing throws, no rows are inserted and emitter.a() is skipped.
        PathUtils.saveRecordFiles(record.id, cover, copyList);

        repository.noteStore.insertRecordWithItems(record, copyList);
        // Only drafts leave the note pointing at the saved record.
        if (type == NoteRecord.Type.DRAFT) {
            note.record = record;
        }
        emitter.a();
    }

    @Override
    public final void accept(Object t) {
        PrinterConnectViewModel2 connectViewModel2 = (PrinterConnectViewModel2) this.repository;
        PrintJob job = (PrintJob) this.type;
        ComponentActivity activity = (ComponentActivity) this.record;
        ConnectionType mode = (ConnectionType) this.note;
        PrinterConnectViewModel2.ConnectCallback callback = (PrinterConnectViewModel2.ConnectCallback) this.cover;


        Optional<PrinterBinding> connectionOptional = (Optional<PrinterBinding>) t;
        // When present, the existing binding takes this job as its printer before any connect
        // path.
        if (connectionOptional.isPresent()) {
            connectionOptional.get().printer = job;
            if ((mode == ConnectionType.WIFI || mode == ConnectionType.REMOTE)
                    && job instanceof DualModePrinter) {
                String ipAddress = ((DualModePrinter) job).ipAddress;
                boolean hasIP = ipAddress != null
                        && !ipAddress.equals("0.0.0.0");
                if (!hasIP) {
                    String macAddress = job.version;
                    String bluetoothVersion = ToastUtil.getBoundModel();
                    // True when the job's model or address differs from the bound ones; for
                    // example the same model with a different address gives true.
                    boolean hasBluetooth =
                            !TextUtils.equals(job.model, bluetoothVersion)
                                    || !TextUtils.equals(macAddress,
                                    ToastUtil.getBoundAddress());
                    // Without an IP no connection is attempted: the guide opens, connecting is
                    // cleared and callback.onStart() runs before returning.
                    activity.startActivity(
                            new Intent(activity, ConfigureGuideActivity.class)
                                    .putExtra("args_macAddress", macAddress)
                                    .putExtra("args_connectWay", mode)
                                    .putExtra("args_isEnterComplete", hasBluetooth));
                    connectViewModel2.connecting = false;
                    callback.onStart();
                    return;
                }
            }
            ConnectResultHandler handler = new ConnectResultHandler(connectViewModel2, callback, mode, job);
            // Fails fast with NullPointerException on a null callback, before connectByMode gets
            // it.
            Objects.requireNonNull(callback);
            connectViewModel2.connectByMode(activity, job, mode, handler,
                    new ActionRunnable(callback, 7));
        } else {
            // This check callback, built with code 1, serves both branches below.
            ListLoadCallback connectionCheckCallback = new ListLoadCallback(connectViewModel2,
                    callback,
                    1);
            if ((mode == ConnectionType.WIFI || mode == ConnectionType.REMOTE)
                    && job instanceof DualModePrinter) {
                // Only Wi-Fi or remote jobs that are a DualModePrinter reach this cast; other jobs
                // connect by mode below.
                DualModePrinter printer = (DualModePrinter) job;
                ConfigureGuideHandler guideHandler = new ConfigureGuideHandler(connectViewModel2,
                        printer,
                        activity,
                        job,
                        mode,
                        connectionCheckCallback,
                        callback);
                // Tries a Bluetooth connection with 10000L; StateCheckCallback then gets the
                // printer together with guideHandler.
                printer.connect(ConnectType.BT, 10000L,
                        new StateCheckCallback(printer, guideHandler));
            } else {
                Objects.requireNonNull(callback);
                // Other modes or printer types connect directly, with CallbackRunnable code 3 in
                // place of the ActionRunnable used above.
                connectViewModel2.connectByMode(activity, job, mode, connectionCheckCallback,
                        new CallbackRunnable(callback, 3));
            }
        }
    }
}
