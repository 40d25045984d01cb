package note.cache;

import android.graphics.Bitmap;

import androidx.activity.o_2;

import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Where the files of the notes live: one folder a record (cover "thumb.png" and one picture an
 * image element), and the downloaded stickers.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String getRecordPath(String recordId) {
        return getRecordDir(recordId);
    }

    public static String getRecordDir(String recordId) {
        return FileUtil.joinPaths(o_2.a.getFilesDir().getAbsolutePath(), "note", "record", recordId);
    }

    /** The folder a record's files are moved to while they are saved again. */
    public static String getOriRecordDir(String recordId) {
        return getRecordDir(recordId) + "_ori";
    }

    public static String getImagePath(String recordDir, String elementId) {
        return FileUtil.joinPaths(recordDir, elementId + ".png");
    }

    public static String getLocalPath(String url) {
        return FileUtil.joinPaths(o_2.a.getFilesDir().getAbsolutePath(), "sticker", fileName(url));
    }

    public static String getCachedPath(String url) {
        return FileUtil.joinPaths(o_2.a.getCacheDir().getAbsolutePath(), "sticker", fileName(url));
    }

    public static String getStickerPreviewPath(String url) {
        return FileUtil.joinPaths(o_2.a.getCacheDir().getAbsolutePath(), "sticker_preview", fileName(url));
    }

    /** Writes the cover and the pictures of the image elements into the record's folder. */
    public static void saveRecordFiles(String recordId, Bitmap cover, List<? extends NoteElement> elements)
            throws IOException {
        String dir = getRecordDir(recordId);
        new File(dir).mkdirs();
        if (cover != null) {
            writePng(cover, FileUtil.joinPaths(dir, "thumb.png"));
        }
        for (NoteElement element : elements) {
            if (element instanceof ImageElement) {
                ImageElement image = (ImageElement) element;
                String path = getImagePath(dir, image.id);
                if (image.oriBitmap != null) {
                    writePng(image.oriBitmap, path);
                } else if (image.path != null && !image.path.equals(path)) {
                    FileUtil.copyFile(new File(image.path), new File(path));
                }
                image.path = path;
            }
        }
    }

    private static void writePng(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }
}
