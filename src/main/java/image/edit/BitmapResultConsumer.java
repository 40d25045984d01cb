/*
 * Finishes an asynchronous bitmap edit: the bitmap it receives, or null on failure, replaces the
 * image of an edit target, is saved under a new file name, and the outcome is passed on as
 * Boolean.TRUE or Boolean.FALSE. The mode fixed at construction decides how context and payload
 * are cast: 0 expects a FreeItemViewModel with a ScanImageData, any other value a
 * NoteEditorHostModel with an ImageElement.
 */
package image.edit;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.note.model.entity.element.ImageElement;

import app.element.edit.NoteEditorHostModel;

import viewmodel.BaseViewModel;

import function.Consumer2;

import imagedata.ScanImageData;

public final class BitmapResultConsumer implements Consumer2 {
    /**
     * 0 selects the free-item branch, which exportCroppedBitmap in FreeItemViewModel builds; every
     * other value selects the note-editor branch.
     */
    public final int mode;
    public final BaseViewModel context;
    public final Parcelable payload;
    /**
     * Receives exactly one Boolean per accept call, from whichever branch runs.
     */
    public final Consumer2 callback;

    public BitmapResultConsumer(BaseViewModel baseViewModel, Parcelable parcelable, Consumer2 consumer2, int i) {
        this.mode = i;
        this.context = baseViewModel;
        this.payload = parcelable;
        this.callback = consumer2;
    }

    @Override // function.Consumer2
    public final void accept(Object obj) {
        int i = this.mode;
        Consumer2 consumer2 = this.callback;
        Parcelable parcelable = this.payload;
        BaseViewModel baseViewModel = this.context;
        switch (i) {
            case 0:
                // Swaps in the processed bitmap, saves it and re-renders the preview
                FreeItemViewModel freeItemViewModel = (FreeItemViewModel) baseViewModel;
                ScanImageData scanImageData = (ScanImageData) parcelable;
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap != null) {
                    // Getting the same instance back means nothing changed, so the old bitmap is
                    // neither recycled nor re-saved, yet TRUE is still reported.
                    if (bitmap != scanImageData.bitmap) {
                        // The old bitmap is recycled before the fields move to the new one, so
                        // nothing may draw the previous ScanImageData.bitmap after this point.
                        scanImageData.bitmap.recycle();
                        scanImageData.path = StorageManager.saveBitmap(StorageManager.generateFileName(), bitmap);
                        scanImageData.bitmap = bitmap;
                        // renderedBitmap is rebuilt from the new bitmap with the item's current
                        // filter and adjustments.
                        scanImageData.renderedBitmap = freeItemViewModel.renderImage(scanImageData);
                    }
                    consumer2.accept(Boolean.TRUE);
                    return;
                }
                consumer2.accept(Boolean.FALSE);
                return;
            default:
                NoteEditorHostModel noteEditorHostModel = (NoteEditorHostModel) baseViewModel;
                ImageElement imageElement = (ImageElement) parcelable;
                Bitmap bitmap2 = (Bitmap) obj;
                if (bitmap2 != null) {
                    // This branch has no identity check: the previous original bitmap is recycled,
                    // the new one is saved and stored, and the editor is asked to update the
                    // element.
                    imageElement.oriBitmap.recycle();
                    imageElement.path = StorageManager.saveBitmap(StorageManager.generateFileName(), bitmap2);
                    imageElement.oriBitmap = bitmap2;
                    noteEditorHostModel.editor.updateElement(imageElement, true);
                    consumer2.accept(Boolean.TRUE);
                    return;
                }
                consumer2.accept(Boolean.FALSE);
                return;
        }
    }
}
