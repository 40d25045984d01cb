/*
 * Stream mapping step that links each note element to the target record by setting its recordId;
 * record.id must already be set when apply runs.
 */
package app.note.save;

import com.landarix.note.model.entity.NoteRecord;
import com.landarix.note.model.entity.element.NoteElement;

import java.util.function.Function;

import util.ToastUtil;

public final class ElementCopyFunction implements Function {
    public final NoteRecord.Type type;
    public final NoteRecord record;

    public ElementCopyFunction(NoteRecord.Type type, NoteRecord record) {
        this.type = type;
        this.record = record;
    }

    // drafts keep their elements; other types get copies with fresh ids
    @Override
    public final Object apply(Object o) {
        // Raw Function, so any input that is not a NoteElement fails this cast.
        NoteElement element = (NoteElement) o;
        if (type == NoteRecord.Type.DRAFT) {
            element.recordId = record.id;
        } else {
            // Changing the copy leaves the source element's id and recordId as they were.
            element = element.copy();
            element.id = ToastUtil.generateId();
            element.recordId = record.id;
        }
        return element;
    }
}
