/*
 * A multi-role callback that holds three untyped arguments. Each interface method casts them to a
 * different trio: accept() cleans up after a failed note record save, apply() maps a value to a
 * background website save, subscribe() starts a remote printer connection, and run() toggles a
 * like. The caller must build the instance with the trio that the method it will call expects.
 */
package community;

import com.landarix.community.model.entity.Content;
import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.RemoteConnectCallback;
import com.landarix.yxslib.util.FileUtil;

import app.scan.BleScanner;
import callbacks.Consumer2;
import connect.ConnectType;
import functions.Mapper;
import functions.RunCallback;
import functions.ValueCallback;
import note.cache.PathUtils;
import app.printer.job.PrintJob;
import reactive.EmitterSource;
import rx.CallableSingle;
import rx.CreateSingle;
import schedulers.Background;
import web.viewmodel.WebsiteViewModel;
import data.website.WebsiteSaveTask;
import data.website.WebsiteStore;

public final class NoteActionDispatcher implements RunCallback, ValueCallback, EmitterSource, Mapper {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public NoteActionDispatcher(Object obj, Object obj2, Object obj3) {
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void accept(Object obj) {
        NoteRecord record = (NoteRecord) this.firstArg;
        NoteRecord.Type type = (NoteRecord.Type) this.secondArg;
        Note note = (Note) this.thirdArg;
        ((Throwable) obj).printStackTrace();
        // On failure, deletes everything under the record's path, so no partial files remain for
        // that id.
        FileUtil.deletePath(PathUtils.getRecordPath(record.id));
        // For a draft, every element's recordId is cleared, so none points at the files just
        // deleted.
        if (type == NoteRecord.Type.DRAFT) {
            for (int i = 0; i < note.elementList.size(); i++) {
                note.elementList.get(i).recordId = null;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        WebsiteViewModel websiteViewModel = (WebsiteViewModel) this.firstArg;
        String first = (String) this.secondArg;
        String second = (String) this.thirdArg;
        String value = (String) obj;
        WebsiteStore store = websiteViewModel.store;
        // Each value builds a new save task from the two fixed strings and the incoming value.
        WebsiteSaveTask task = new WebsiteSaveTask(store, first, second, value);
        // The save runs on the io scheduler when subscribed, so apply() itself does no work.
        return new CallableSingle<>(task).subscribeOn(Background.io);
    }

    @Override
    public final void subscribe(CreateSingle.Emitter emitter) {
        PrinterConnectViewModel2 printerConnectViewModel2 = (PrinterConnectViewModel2) this.firstArg;
        PrintJob printer = (PrintJob) this.secondArg;
        Runnable onDone = (Runnable) this.thirdArg;
        // Hands the emitter to RemoteConnectCallback, so the single completes through that
        // callback and not here.
        BleScanner.connect(printer, ConnectType.REMOTE, 10000L, new RemoteConnectCallback(printerConnectViewModel2, printer, onDone, emitter));
    }

    @Override
    public final void run() {
        GroupPageViewModel groupPageViewModel = (GroupPageViewModel) this.firstArg;
        Content content = (Content) this.secondArg;
        Consumer2 consumer2 = (Consumer2) this.thirdArg;
        // Toggles the like and moves the count with it. For example, liked with count 5 becomes
        // unliked with count 4.
        if (content.isLiked) {
            content.isLiked = false;
            content.likeCount--;
        } else {
            content.isLiked = true;
            content.likeCount++;
        }
        ContentGroupViewModel groupModel = groupPageViewModel.groupModel;
        String id = content.id;
        // Posts the id so any observer of likeUpdates on the shared group model can refresh this
        // content.
        groupModel.likeUpdates.l(id);
        consumer2.accept(Boolean.TRUE);
    }
}
