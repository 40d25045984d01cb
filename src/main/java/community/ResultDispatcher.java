/*
 * Turns a single result into a BiConsumer call, with the mode chosen by id. Modes 0 and 1 ignore
 * the value and report (FALSE, FALSE) as a failure. Any other mode reads a Document and reports it
 * together with whether it was oversized.
 */
package community;

import com.landarix.document.model.entity.Document;

import app.document2.DocumentHelper;
import functions.ValueCallback;

import java.io.File;
import java.util.function.BiConsumer;

public final class ResultDispatcher implements ValueCallback {
    public final int id;
    public final BiConsumer callback;

    public ResultDispatcher(BiConsumer biConsumer, int i) {
        this.id = i;
        this.callback = biConsumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                Boolean failed = Boolean.FALSE;
                this.callback.accept(failed, failed);
                return;
            }
            case 1: {
                Boolean failed = Boolean.FALSE;
                this.callback.accept(failed, failed);
                return;
            }
            default: {
                Document document = (Document) obj;
                // An oversized document has its file deleted first and is then reported with TRUE;
                // the callback still gets the document object, whose file is already gone.
                if (DocumentHelper.isOversized(document)) {
                    new File(document.path).delete();
                    this.callback.accept(document, Boolean.TRUE);
                } else {
                    this.callback.accept(document, Boolean.FALSE);
                }
                return;
            }
        }
    }
}
