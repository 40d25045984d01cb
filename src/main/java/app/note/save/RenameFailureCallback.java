/*
 * Undoes SaveCallback's directory swap when handed its Throwable, after printing the stack trace.
 */
package app.note.save;

import com.landarix.note.model.entity.NoteRecord;
import com.landarix.yxslib.util.FileUtil;

import note.cache.PathUtils;

public final class RenameFailureCallback implements qj.d_2 {
    public final NoteRecord record;
    public final long updateTime;

    public RenameFailureCallback(NoteRecord record, long updateTime) {
        this.record = record;
        this.updateTime = updateTime;
    }

    // restores the original record directory after a failed save
    @Override
    public final void accept(Object t) {
        ((Throwable) t).printStackTrace();
        NoteRecord record = this.record;
        // Deleting first clears the path that the backup is renamed into.
        FileUtil.deletePath(PathUtils.getRecordDir(record.id));
        FileUtil.renameFile(PathUtils.getOriRecordDir(record.id),
                PathUtils.getRecordDir(record.id));
        // Resets updateTime to the value given at construction, since SaveCallback overwrote it
        // before renaming.
        record.updateTime = updateTime;
    }
}
