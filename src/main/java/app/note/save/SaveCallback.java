/*
 * Holds two jobs over four fields, cast per method. a() saves an existing note record by renaming
 * its directory to the ori backup, writing new files and rows, then deleting the backup;
 * RenameFailureCallback reverses the rename. accept() loads a scanned image from a path, filters
 * and rotates it for batch printing, and reports the outcome through a callback.
 */
package app.note.save;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.TextUtils;

import com.landarix.note.model.entity.Note;
import com.landarix.note.model.entity.NoteRecord;

import bitmaps.BitmapEffects;

import com.landarix.yxslib.util.ImageUtil;

import imagedata.RotateState;
import imagedata.ScanImageData;

import scan.batchprint.BatchPrintModel;

import util.function.Consumer2;

import com.landarix.yxslib.util.FileUtil;

import note.cache.PathUtils;

public final class SaveCallback implements nj.c_2, qj.d_2 {
    public final Object repository;
    public final Parcelable record;
    public final Parcelable cover;
    public final Object callback;

    public SaveCallback(Object repository, Parcelable record, Parcelable cover, Object callback) {
        this.repository = repository;
        this.record = record;
        this.cover = cover;
        this.callback = callback;
    }

    @Override
    public final void a(vj.c_2.a_2 emitter) throws Exception {

        NoteRepository repository = (NoteRepository) this.repository;
        NoteRecord record = (NoteRecord) this.record;
        Bitmap cover = (Bitmap) this.cover;
        Note note = (Note) this.callback;

        record.updateTime = System.currentTimeMillis();
        String recordId = record.id;
        // The old files move aside first, so they survive until the new files and the rows are
        // written.
        boolean success = FileUtil.renameFile(
                PathUtils.getRecordDir(recordId),
                PathUtils.getOriRecordDir(recordId));
        if (success) {
            PathUtils.saveRecordFiles(record.id, cover, note.elementList);
            repository.noteStore.insertRecordWithItems(record, note.elementList);
            // The backup is deleted only after the insert; if saving or inserting throws, the ori
            // directory remains.
            FileUtil.deletePath(PathUtils.getOriRecordDir(record.id));
            emitter.a();
        } else {
            // Nothing is written when the rename fails; the error goes to emitter.b.
            emitter.b(new Exception("renameRecordDirToOri failed!"));
        }
    }

    @Override
    public final void accept(Object t) {
        BatchPrintModel batchPrintModel = (BatchPrintModel) this.repository;
        ScanImageData scanImageData = (ScanImageData) this.record;
        RotateState rotation = (RotateState) this.cover;
        Consumer2 callback = (Consumer2) this.callback;


        String absolutePath = (String) t;
        // A null or empty path reports false without touching scanImageData.
        if (!TextUtils.isEmpty(absolutePath)) {
            scanImageData.bitmap = ImageUtil.decodeBitmap(absolutePath);

            // The filtered result goes in renderedBitmap, leaving the decoded bitmap as is;
            // rotation follows the filters.
            scanImageData.renderedBitmap = BitmapEffects.applyFilters(scanImageData.bitmap,
                    null, scanImageData.filterMode,
                    scanImageData.brightness, scanImageData.contrast,
                    scanImageData.sharpness
            );
            batchPrintModel.rotateImage(scanImageData, rotation);
            callback.accept(true);
        } else {
            callback.accept(false);
        }
    }
}
