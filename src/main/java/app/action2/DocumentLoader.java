/*
 * Copies the file behind a content Uri into the app's own storage and builds a Document from the
 * copy, as a Callable. Below API level 30 the copy goes to the document files folder, and from 30
 * on to the document cache folder. A failed copy yields null. Kind 0 also demands that the file
 * name carry a dot, while every other kind accepts any usable name.
 */
package app.action2;

import android.net.Uri;
import android.os.Build;

import app.document2.DocumentHelper;
import com.landarix.document.model.entity.Document;
import com.landarix.yxslib.util.FileUtil;
import export.document.DocumentExporter;

import java.io.File;
import java.util.concurrent.Callable;

public final class DocumentLoader implements Callable {

  public final int kind;
  public final Uri uri;

  public DocumentLoader(Uri u, int k) {
    uri = u;
    kind = k;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
      {
        Document document = null;
        Uri uri = this.uri;
        String fileName = fileNameOnly(DocumentHelper.getFileNameFromUri(uri));
        // Kind 0 turns away names without an extension: "notes" gives null, while "notes.txt" goes
        // on to the copy.
        if (fileName != null && fileName.contains(".")) {
          String targetPath = null;
          if (Build.VERSION.SDK_INT < 30) {
            targetPath = FileUtil.joinPaths(DocumentExporter.documentFilesDir, fileName);
            if (!DocumentExporter.copyUriToFile(uri, targetPath)) {
              targetPath = null;
            }
          } else {
            targetPath = FileUtil.joinPaths(DocumentExporter.documentCacheDir, fileName);
            if (!DocumentExporter.copyUriToFile(uri, targetPath)) {
              targetPath = null;
            }
          }
          if (targetPath != null) {
            document = DocumentHelper.createDocument(new File(targetPath));
          }
        }
        return document;
      }
      default:
      {
        Document document = null;
        Uri uri = this.uri;
        String fileName = fileNameOnly(DocumentHelper.getFileNameFromUri(uri));
        if (fileName == null) {
          return null;
        }
        String targetPath = null;
        if (Build.VERSION.SDK_INT < 30) {
          targetPath = FileUtil.joinPaths(DocumentExporter.documentFilesDir, fileName);
          if (!DocumentExporter.copyUriToFile(uri, targetPath)) {
            targetPath = null;
          }
        } else {
          targetPath = FileUtil.joinPaths(DocumentExporter.documentCacheDir, fileName);
          if (!DocumentExporter.copyUriToFile(uri, targetPath)) {
            targetPath = null;
          }
        }
        if (targetPath != null) {
          document = DocumentHelper.createDocument(new File(targetPath));
        }
        return document;
      }
    }
  }

  /**
   * Keeps only the last path part, so a reported name such as "sub/report.pdf" becomes
   * "report.pdf" and the copy lands directly in the target folder. Null, empty, "." and ".." all
   * give null.
   */
  private static String fileNameOnly(String name) {
    if (name == null) {
      return null;
    }
    String base = new File(name).getName();
    if (base.isEmpty() || base.equals(".") || base.equals("..")) {
      return null;
    }
    return base;
  }
}
