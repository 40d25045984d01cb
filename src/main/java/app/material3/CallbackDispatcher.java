/*
 * Backs several callback interfaces with one class. The method that runs depends on which
 * interface a caller uses it through, and kind, fixed at construction, chooses the behaviour where
 * a method has more than one. The behaviours are error logging, an item filter, result mapping, a
 * sticker-group merge and a dialog-dismiss hook.
 */
package app.material3;

import com.landarix.note.model.entity.StickerGroup;
import com.landarix.printer.event.manage.PrinterWarningManager;
import com.landarix.scan.model.entity.ScanImageItem;

import java.util.ArrayList;
import java.util.List;

import app.result.ResultHolder;
import ui.dialog2.BaseBindingDialog;

public final class CallbackDispatcher implements qj.d_2, qj.a_2, qj.c_2, qj.e_2, BaseBindingDialog.DismissListener, qj.f_2 {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismissed(BaseBindingDialog dialog) {
        // Only the dialog that PrinterWarningManager currently tracks resets the warning type to 0
        // and triggers a refresh. Dismissing any other dialog changes nothing.
        if (PrinterWarningManager.currentDialog == dialog) {
            PrinterWarningManager.warningType = 0;
            PrinterWarningManager.refreshVisibility();
        }
    }

    @Override
    public final void accept(Object th) {
        // Kinds 5, 6, 10 and 11 print the throwable's stack trace, and every other kind ignores
        // the value.
        switch (this.kind) {
            case 0:
            case 7:
            default:
                return;
            case 5:
                ((Throwable) th).printStackTrace();
                return;
            case 6:
                ((Throwable) th).printStackTrace();
                return;
            case 10:
                ((Throwable) th).printStackTrace();
                return;
            case 11:
                ((Throwable) th).printStackTrace();
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List groups = (List) obj;
        List hotStickers = (List) obj2;
        // The HOT group is added at the front only when hot stickers exist. The incoming groups
        // list is changed in place and returned, so it must support add.
        if (!hotStickers.isEmpty()) {
            StickerGroup stickerGroup = new StickerGroup();
            stickerGroup.id = "HOT";
            stickerGroup.name = "HOT";
            stickerGroup.iconUrl = "HOT";
            stickerGroup.stickerList = hotStickers;
            groups.add(0, stickerGroup);
        }
        return groups;
    }

    @Override
    public final void run() {}

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 12:
                // Kind 12 keeps items whose points are set. Every other kind keeps items that are
                // not the add-image entry.
                return ((ScanImageItem) obj).points != null;
            default:
                return !((ScanImageItem) obj).isAddImage;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 4 maps a result to true only when its code is 0. Kind 14 copies the list into a
            // new ArrayList.
            case 4:
                return ((ResultHolder) obj).code == 0;
            case 14:
                return new ArrayList<>((List) obj);
            default:
                final Object data = ((ResultHolder) obj).data;
                // In the default branch, a null data field maps to a new empty list instead of
                // null.
                if (data == null) {
                    return new ArrayList<>();
                }
                return (List) data;
        }
    }
}
