/*
 * Builds file paths for stickers and note records under one note storage directory, and writes a
 * record's images to disk. The two root directories are resolved once in the static initializer.
 * imagePath and recordDirPath place files under recordDir/recordId, and saveRecordImages creates
 * that directory before it writes thumb.png and one Image_<id>.png per image element. Sticker file
 * names come from an MD5 digest of the sticker URL.
 */
package note.cache;

import format.StringFormatter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.activity.l_2;
import androidx.activity.o_2;

import com.landarix.basiclib.manager.StorageManager;
import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class NoteCache {
    public static final String stickerDir;
    public static final String recordDir;

    static {
        // These roots are resolved once, when the class loads, and every path helper below builds
        // on them.
        String noteDir = StorageManager.getDir("note");
        stickerDir = FileUtil.joinPaths(noteDir, "sticker");
        recordDir = FileUtil.joinPaths(noteDir, "record");
    }

    public static String imagePath(String recordId, String id) {
        return FileUtil.joinPaths(recordDirPath(recordId), StringFormatter.concatThree("Image_", id, ".png"));
    }

    /**
     * Unlike imagePath, this path sits directly under recordDir, not inside a per-record
     * subdirectory.
     */
    public static String oriImagePath(String id) {
        return FileUtil.joinPaths(recordDir, l_2.m(id, "_ORI"));
    }

    public static String recordDirPath(String recordId) {
        return FileUtil.joinPaths(recordDir, recordId);
    }

    public static String stickerPath(String url) {
        String hex = null;
        // A null or empty url skips hashing and leaves hex null. A missing MD5 provider is only
        // logged and also leaves hex null, so no exception leaves this method.
        if (!TextUtils.isEmpty(url)) {
            try {
                // getBytes() uses the platform default charset, so for non-ASCII URLs the digest
                // depends on that charset.
                byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
                hex = o_2.q(digest);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return FileUtil.joinPaths(stickerDir, l_2.m(hex, ".png"));
    }

    /**
     * Stops at the first directory, thumbnail or image write that fails and throws, leaving any
     * files already written in place. Elements that are not ImageElement are skipped, and elements
     * must not be null.
     */
    public static void saveRecordImages(String recordId, Bitmap thumbBitmap, List<NoteElement> elements) throws Exception {
        // 确保目录存在
        File recordDirFile = new File(recordDirPath(recordId));
        // exists() is checked first because mkdirs() returns false when the directory is already
        // there, which would otherwise be reported as a failure.
        boolean succeed = recordDirFile.exists();
        if (!succeed) {
            succeed = recordDirFile.mkdirs();
        }
        if (!succeed) {
            throw new Exception("mkdirs recordDir failed!");
        }

        // 保存封面
        if (thumbBitmap != null && StorageManager.saveBitmap(FileUtil.joinPaths(recordDirPath(recordId), "thumb.png"), thumbBitmap) == null) {
            throw new Exception("saveThumbBitmap failed!");
        }

        for (NoteElement e : elements) {
            if (!(e instanceof ImageElement)) {
                continue;
            }
            ImageElement i = (ImageElement) e;
            // The target name comes from the element id, so two elements with the same id write to
            // the same file, and the later one wins.
            String filePath = imagePath(recordId, i.id);
            // The element's existing file is copied when i.path exists. The in-memory oriBitmap is
            // written through saveBitmap only when that file is gone.
            if (new File(i.path).exists()) {
                if(!FileUtil.copyFile(new File(i.path), new File(filePath))) {
                    throw new Exception(StringFormatter.concatTwo("saveImageBitmap failed! recordId = ", recordId));
                }
            }else {
                if (StorageManager.saveBitmap(filePath, i.oriBitmap) == null) {
                    throw new Exception(StringFormatter.concatTwo("saveImageBitmap failed! recordId = ", recordId));
                }
            }
        }
    }
}
