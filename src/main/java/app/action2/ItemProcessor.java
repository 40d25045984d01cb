package app.action2;

import android.graphics.Bitmap;

import com.landarix.document.model.entity.Document;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.printer.print.model.entity.PrintContent;

import java.io.File;
import java.util.function.Consumer;

/**
 * Stateless per-item actions chosen by kind; each branch casts the item to its own type.
 */
public final class ItemProcessor implements Consumer {

    public final int kind;

    public ItemProcessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            case 0: {
                // A document taken off the list is deleted from storage.
                Document document = (Document) item;
                if (document.path != null) {
                    new File(document.path).delete();
                }
                return;
            }
            case 1: {
                // An image element of a note being replaced gives its bitmap back.
                ImageElement element = (ImageElement) item;
                Bitmap bitmap = element.oriBitmap;
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                element.oriBitmap = null;
                return;
            }
            case 2:
                // A new print session starts with every content selected again.
                ((PrintContent) item).isSelected = true;
                return;
            default:
                throw new IllegalStateException("no item action of kind " + kind);
        }
    }
}
