package note.cache;

import android.graphics.Bitmap;

import com.landarix.note.model.entity.element.NoteElement;

import java.util.List;

/**
 * The note paths of NoteCache under the names the note screens call them by.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String getRecordPath(String recordId) {
        return NoteCache.recordDirPath(recordId);
    }

    public static String getRecordDir(String recordId) {
        return NoteCache.recordDirPath(recordId);
    }

    /** The folder a record's files are moved to while the record is saved again. */
    public static String getOriRecordDir(String recordId) {
        return NoteCache.oriImagePath(recordId);
    }

    public static String getImagePath(String recordId, String elementId) {
        return NoteCache.imagePath(recordId, elementId);
    }

    public static String getLocalPath(String url) {
        return NoteCache.stickerPath(url);
    }

    public static String getCachedPath(String url) {
        return NoteCache.stickerPath(url);
    }

    public static String getStickerPreviewPath(String url) {
        return NoteCache.stickerPath(url);
    }

    public static void saveRecordFiles(String recordId, Bitmap cover, List<NoteElement> elements) throws Exception {
        NoteCache.saveRecordImages(recordId, cover, elements);
    }
}
