/*
 * Runs one deferred job chosen by kind, using three untyped slots whose meaning changes per kind:
 * for 1 and 2, second holds the url or group and third the image view; for 3, first, second and
 * third are the record, database and element list; for 5 they are the activity, printer and
 * connection way. The casts in run() are the only check, so objects of the wrong type for a kind
 * fail with ClassCastException only when the task runs. Any other kind falls to the default branch
 * and does nothing.
 */
package app.callback3;

import android.widget.ImageView;

import app.db.entity.ImageSnapshot;
import app.db.entity.QrCodeSnapshot;
import app.db.entity.RecordSnapshot;
import app.db.entity.StickerSnapshot;
import app.db.entity.TableSnapshot;
import app.db.entity.TextSnapshot;
import app.connect.ConnectionType;
import app.image.ImageLoader;
import app.printer.job.PrintJob;

import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.note.database.NoteDatabase;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;
import com.landarix.printer.connect.view.activity.ConnectCallback;
import com.landarix.printer.connect.view.activity.ConnectWayActivity;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtil;

/**
 * Small tasks run later, told apart by kind:
 * <ul>
 * <li>1: loads a content picture (url) into its view once the view has its width.</li>
 * <li>2: loads a material group's cover into its view once the view has its width.</li>
 * <li>3: writes a note record and its elements, each kind of element into its own table.</li>
 * <li>5: the connect-way screen's permissions were granted: the connection goes on with the
 * printer and way it was asked for.</li>
 * </ul>
 */
public final class GroupCoverTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public GroupCoverTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ImageView view = (ImageView) third;
                // The width is read when the task runs, not when it was created, and is passed
                // with the url to ToastUtil.sizedUrl; the 0 and the null callback go to the loader
                // as they stand.
                ImageLoader.showImageWithCallback(ToastUtil.sizedUrl(view.getWidth(), (String) second), view, 0, null);
                break;
            }
            case 2: {
                ImageView view = (ImageView) third;
                MaterialGroup group = (MaterialGroup) second;
                // Works like kind 1 but takes the group's coverUrl, goes through resizeUrl and
                // calls the loader without a callback.
                ImageLoader.showPlaceholderImage(ToastUtil.resizeUrl(view.getWidth(), group.coverUrl), view);
                break;
            }
            case 3:
                insertRecord((NoteRecord) first, (NoteDatabase) second, (List<?>) third);
                break;
            case 5: {
                ConnectWayActivity activity = (ConnectWayActivity) first;
                PrintJob printer = (PrintJob) second;
                ConnectionType connectWay = (ConnectionType) third;
                // The loading indicator is shown before connect starts; the ConnectCallback, built
                // from the same way, activity and printer, receives the outcome.
                activity.showLoading();
                activity.connectWayViewModel.connect(activity, printer, connectWay, new ConnectCallback(connectWay, activity, printer));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Writes the record row first, then sorts the elements by runtime class into five lists and
     * stores each list with one batch call; an element of any other class is not stored.
     */
    private static void insertRecord(NoteRecord record, NoteDatabase database, List<?> items) {
        database.tagDao().insertNoteRecord(new RecordSnapshot(record));
        List<TextSnapshot> texts = new ArrayList<>();
        List<ImageSnapshot> images = new ArrayList<>();
        List<StickerSnapshot> stickers = new ArrayList<>();
        List<TableSnapshot> tables = new ArrayList<>();
        List<QrCodeSnapshot> qrCodes = new ArrayList<>();
        // The instanceof tests run in this order, so an element matching several classes lands
        // only in the first list that matches.
        for (Object item : items) {
            if (item instanceof TextElement) {
                texts.add(new TextSnapshot((TextElement) item));
            } else if (item instanceof ImageElement) {
                images.add(new ImageSnapshot((ImageElement) item));
            } else if (item instanceof StickerElement) {
                stickers.add(new StickerSnapshot((StickerElement) item));
            } else if (item instanceof TableElement) {
                tables.add(new TableSnapshot((TableElement) item));
            } else if (item instanceof QRCodeElement) {
                qrCodes.add(new QrCodeSnapshot((QRCodeElement) item));
            }
        }
        database.syncDao().insertAll(texts);
        database.noteDao().insertImageElements(images);
        database.attachmentDao().insertAll(stickers);
        database.reminderDao().insertAll(tables);
        database.templateDao().insertRecordElements(qrCodes);
    }
}
