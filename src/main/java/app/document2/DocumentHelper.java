/*
 * Builds Document records for local files and content URIs and routes an opened Document to a
 * viewing screen. A Document's type and extension both come from a MIME type: createDocument
 * guesses it from the file name and passes it to setTypeFromMime, while getFileNameFromUri asks
 * the ContentResolver and maps it with the same eight-entry table. formatFileSize and isOversized
 * read the byte size stored on a Document. openDocument picks the target activity from the type,
 * the multi-paper flag from PaperTypeManager and network availability. All methods are static and
 * keep no state of their own.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.fragment.app.t_2;

import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocViewingActivity;
import com.landarix.document.view.activity.ExcelResolveActivity;
import com.landarix.document.view.activity.WordOrPptResolveActivity;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.NetworkUtil;

import androidx.core.view.ViewCompat;

import app.scan.BleScanner;
import app.paper.PaperTypeManager;
import analytics.Analytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public final class DocumentHelper {

    /**
     * Returns null when the guessed MIME type is null, is not contained in o_2.r, or the name has
     * no dot. For example, "report.final.pdf" gives name "report.final", and type PDF with
     * extension "pdf" from the MIME type. If reading attributes or the stream fails, the exception
     * is only printed and the affected fields keep the values a new Document starts with.
     */
    public static Document createDocument(File file) {
        String mime = URLConnection.guessContentTypeFromName(file.getName());

        // The guess works from the file name's suffix only; the file's content is never read.
        if (mime == null || !Arrays.asList(o_2.r).contains(mime)) return null;

        String fullFileName = file.getName();
        int index = fullFileName.lastIndexOf(".");
        // The last dot splits the base name from the suffix, so only the final suffix is dropped.
        if (index == -1) return null;

        Document document = new Document();
        // Type and extension come from the MIME mapping, not from the suffix text that is cut off
        // below.
        DocumentHelper.setTypeFromMime(document, mime);
        document.name = fullFileName.substring(0, index);
        document.path = file.getAbsolutePath();

        // java.nio.file is only available from API 26 (O), so older devices take the stream-based
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BasicFileAttributes attr = null;
            try {
                attr = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
                document.size = attr.size();
                document.modifyTime = attr.lastModifiedTime().toMillis();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

        } else {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // On this branch the size comes from the stream's available() count, not from file
                // attributes.
                document.size = fis.available();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            document.modifyTime = file.lastModified();
        }
        return document;
    }

    /**
     * Uses decimal steps of 1000 and one decimal place, so 999 gives "999.0B" and 1,536,000 gives
     * 1536000 / 1000² = 1.536, shown as "1.5MB".
     */
    public static String formatFileSize(double fileSize) {
        int mb = 1000;
        int gb = 1000;
        DecimalFormat df = new DecimalFormat("0.0");
        if (fileSize < mb)
            return df.format(fileSize) + "B";
        else if (fileSize < Math.pow(mb, 2))
            return df.format(fileSize / mb) + "KB";
        else if (fileSize < Math.pow(mb, 3))
            return df.format(fileSize / Math.pow(mb, 2)) + "MB";
        else
            return df.format(fileSize / Math.pow(gb, 3)) + "GB";
    }

    /**
     * A MIME type outside the eight cases leaves type and extension unchanged; both "text/plain"
     * and "application/txt" map to TXT.
     */
    public static void setTypeFromMime(Document document, String mime) {
        switch (mime) {
            case "application/msword":
                document.type = Document.Type.WORD;
                document.extension = "doc";
                break;
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                document.type = Document.Type.WORD;
                document.extension = "docx";
                break;
            case "text/plain":
            case "application/txt":
                document.type = Document.Type.TXT;
                document.extension = "txt";
                break;
            case "application/pdf":
                document.type = Document.Type.PDF;
                document.extension = "pdf";
                break;
            case "application/vnd.ms-excel":
                document.type = Document.Type.EXCEL;
                document.extension = "xls";
                break;
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                document.type = Document.Type.EXCEL;
                document.extension = "xlsx";
                break;
            case "application/vnd.ms-powerpoint":
                document.type = Document.Type.PPT;
                document.extension = "ppt";
                break;
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                document.type = Document.Type.PPT;
                document.extension = "pptx";
                break;
        }
    }

    /**
     * Limits are in bytes and apply to the size set by createDocument: for example, an EXCEL
     * document of 3,500,000 exceeds 3,000,000 and returns true. A type with no case here returns
     * false.
     */
    public static boolean isOversized(Document document) {
        switch (document.type) {
            case PDF:
                return document.size > 50_000_000;
            case WORD:
                return document.size > 10_000_000;
            case PPT:
                return document.size > 50_000_000;
            case EXCEL:
                return document.size > 3_000_000;
            case TXT:
                return document.size > 3_000_000;
        }
        return false;
    }

    /**
     * Returns null when the provider reports no MIME type or one outside the eight mapped types.
     * Otherwise the display name keeps its base and gets the extension from the MIME type, so
     * "Scan.jpeg" reported as application/pdf becomes "Scan.pdf". With a null cursor the result is
     * null.
     */
    public static String getFileNameFromUri(Uri documentUri) {
        ContentResolver applicationContext = o_2.a.getContentResolver();
        String mimeType = applicationContext.getType(documentUri);
        if (mimeType == null) return null;

        String extension = null;
        switch (mimeType) {
            case "application/msword":
                extension = "doc";
                break;
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                extension = "docx";
                break;
            case "text/plain":
            case "application/txt":
                extension = "txt";
                break;
            case "application/pdf":
                extension = "pdf";
                break;
            case "application/vnd.ms-excel":
                extension = "xls";
                break;
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                extension = "xlsx";
                break;
            case "application/vnd.ms-powerpoint":
                extension = "ppt";
                break;
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                extension = "pptx";
                break;
        }
        if (extension == null) return null;

        final Cursor cursor = applicationContext.query(documentUri,
                new String[]{OpenableColumns.DISPLAY_NAME, "title"}, null, null, null);

        String displayName = null;
        if (cursor != null) {
            cursor.moveToFirst();
            // getColumnIndexOrThrow throws IllegalArgumentException if the provider's result has
            // no display-name column.
            displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            int columnIndex = cursor.getColumnIndex("title");
            // Fall back to the title column when the display name is empty
            if (TextUtils.isEmpty(displayName) && columnIndex != -1) {
                displayName = cursor.getString(columnIndex);
            }

            // Only the last suffix is stripped: "a.b.docx" keeps "a.b" before the mapped extension
            // is appended.
            int index = displayName.lastIndexOf(".");
            String name = index != -1 ? displayName.substring(0, index) : displayName;
            // The cursor is closed once both columns have been read, before the name is rebuilt.
            cursor.close();
            displayName = name + "." + extension;
        }
        return displayName;
    }


    /**
     * TXT and PDF always go to DocViewingActivity, and so does WORD when not multi-paper. EXCEL
     * when not multi-paper only sets up a warning and logs an analytics event. Everything else,
     * namely PPT and the multi-paper WORD and EXCEL cases, needs a network connection and goes to
     * a resolve activity.
     */
    public static void openDocument(t_2 fragment, Document document) {
        boolean multiPaper = PaperTypeManager.isMultiPaperType();
        Intent intent = null;

        if (document.type == Document.Type.TXT ||
                document.type == Document.Type.PDF ||
                (document.type == Document.Type.WORD && !multiPaper)) {
            // fragment is passed as the Context of the Intent and later starts it.
            intent = new Intent(fragment, DocViewingActivity.class)
                    .putExtra("document", document);

        } else if (document.type == Document.Type.EXCEL && !multiPaper) {
            // The view returned by o_2.T0 for the warning layout is cast to TextView and given the
            // tip text.
            TextView textView = (TextView) o_2.T0(R.layout.toast_warning, Gravity.CENTER, Toast.LENGTH_SHORT);
            textView.setText(R.string.Key_OpenDocumentTips);
            // 0xCC alpha on black gives an ARGB tint of about 80% opacity (204/255).
            ColorStateList iconColorStateList = ColorStateList.valueOf(0xCC_000000);
            ViewCompat.setBackgroundTintList(textView, iconColorStateList);

            // The event records the connected device's name and the document's extension.
            String machine = BleScanner.connectedDevice.name;
            String format = document.extension;
            HashMap<String, String> data = new HashMap<>();
            data.put("Machine", machine);
            data.put("format", format);
            Analytics.logEvent("ac_Document_notsupport", data);

        } else {
            if (!NetworkUtil.hasInternetConnection()) {
                TextView textView = (TextView) o_2.T0(R.layout.toast_warning, Gravity.CENTER, Toast.LENGTH_SHORT);
                textView.setText(R.string.Key_DocumentParsingFailed1);
                ColorStateList iconColorStateList = ColorStateList.valueOf(0xCC_000000);
                ViewCompat.setBackgroundTintList(textView, iconColorStateList);

            } else if (document.type == Document.Type.WORD ||
                    document.type == Document.Type.PPT) {
                intent = new Intent(fragment, WordOrPptResolveActivity.class)
                        .putExtra("wordDoc", document);

            } else if (document.type == Document.Type.EXCEL) {
                intent = new Intent(fragment, ExcelResolveActivity.class)
                        .putExtra("excelDoc", document);
            }
        }

        // Every warning branch leaves intent null, so no activity starts in those cases.
        if (intent != null) fragment.startActivity(intent);
    }
}
