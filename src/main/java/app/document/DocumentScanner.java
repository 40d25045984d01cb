/*
 * Walks a directory tree depth-first and collects a Document for each regular file that
 * DocumentHelper.createDocument turns into a non-null result. listDocumentsAt is the entry point
 * that takes a path string.
 */
package app.document;

import app.document2.DocumentHelper;
import com.landarix.document.model.entity.Document;

import java.io.File;
import java.util.ArrayList;

public final class DocumentScanner {
    public static ArrayList listDocuments(File file) {
        ArrayList arrayList = new ArrayList();
        // listFiles returns null when the path is not a directory or cannot be read, so such input
        // yields an empty list.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    arrayList.addAll(listDocuments(file2));
                } else {
                    Document createDocument = DocumentHelper.createDocument(file2);
                    if (createDocument != null) {
                        arrayList.add(createDocument);
                    }
                }
            }
        }
        return arrayList;
    }

    public static ArrayList listDocumentsAt(String str) {
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists()) {
            arrayList.addAll(listDocuments(file));
        }
        return arrayList;
    }
}
