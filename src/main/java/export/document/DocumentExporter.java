/*
 * Stages documents on local storage. Paths are built once from the storage manager's "document"
 * cache and files folders. writeTempHtml writes an HTML string to one fixed temp file, and
 * copyUriToFile copies the content behind a Uri into a given file. Both first call
 * FileUtil.createFreshFile on the target and give up if it returns false. On an IOException both
 * delete the partial file and return null or false, so callers get either a fully written file or
 * a failure result.
 */
package export.document;

import android.net.Uri;

import androidx.activity.o_2;

import com.landarix.basiclib.manager.StorageManager;

import com.landarix.yxslib.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public final class DocumentExporter {
    public static final String documentCacheDir  = StorageManager.getCacheDir("document");
    public static final String documentFilesDir  = StorageManager.getFilesDir("document");
    public static final String htmlResourceDir    = FileUtil.joinPaths(documentFilesDir, "htmlRes");

    public static final String tempHtmlPath = FileUtil.joinPaths(documentFilesDir, "temp.html");
    public static final String pdfPath  = FileUtil.joinPaths(documentFilesDir, "temp.pdf");

    /**
     * Returns tempHtmlPath on success, or null if the file could not be prepared or written. The
     * text is encoded as UTF-8, and every call targets the same path.
     */
    public static String writeTempHtml(String html) {
        File tempHtmlFile = new File(tempHtmlPath);
        if (!FileUtil.createFreshFile(tempHtmlFile)) {
            return null;
        }
        try (FileOutputStream fos = new FileOutputStream(tempHtmlFile);
             OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
             BufferedWriter bw = new BufferedWriter(osw)) {
            bw.write(html);
        } catch (IOException e) {
            e.printStackTrace();
            tempHtmlFile.delete();
            return null;
        }
        return tempHtmlPath;
    }

    public static boolean copyUriToFile(Uri uri, String targetPathname) {
        File targetFile = new File(targetPathname);
        if (!FileUtil.createFreshFile(targetFile)) {
            return false;
        }
        try (InputStream is = o_2.a.getContentResolver().openInputStream(uri);
             BufferedInputStream bis = new BufferedInputStream(is);
             FileOutputStream fos = new FileOutputStream(targetFile)) {
            // Copies in 1024-byte chunks until read returns -1. Only the count actually read is
            // written, so a short last chunk adds no stale bytes from the buffer.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            targetFile.delete();
            return false;
        }
    }
}
