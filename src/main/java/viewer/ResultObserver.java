/*
 * Copies a document picked from the phone into the app's document folder and opens it, and keeps
 * the delete button enabled only while something is selected. onActivityResult reads the picked
 * Uri's file name, streams its bytes into a file of that name, builds a Document from the file
 * and, unless it is oversized, puts it first in the view model's list before opening it.
 */
package viewer;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.document2.DocumentHelper;

import com.landarix.document.model.entity.Document;
import com.landarix.document.view.activity.DocGroupActivity;
import com.landarix.document.databinding.DocGroupActivityBinding;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.FileUtil;

import export.document.DocumentExporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import util.ToastUtil;

/**
 * The document screen's two results: a document picked from the phone is copied in and opened,
 * and a change of the selection updates the manage bar.
 */
public final class ResultObserver implements ActivityResultCallback<Object>, Observer<Object> {
    public final DocGroupActivity activity;

    public ResultObserver(DocGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Any result that is not a Uri, null included, is ignored.
        if (!(result instanceof Uri)) {
            return;
        }
        Uri uri = (Uri) result;
        String name = DocumentHelper.getFileNameFromUri(uri);
        if (name == null) {
            ToastUtil.show(R.string.Key_CanNotOpen);
            return;
        }
        // A file of the same name already in the folder is overwritten, because FileOutputStream
        // truncates it.
        File file = new File(FileUtil.joinPaths(DocumentExporter.documentFilesDir, name));
        // Try-with-resources closes both streams even when copying fails, and any exception, such
        // as a null input stream failing on read, ends with the can't-open toast and nothing
        // added.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtil.show(R.string.Key_CanNotOpen);
            return;
        }
        Document document = DocumentHelper.createDocument(file);
        if (DocumentHelper.isOversized(document)) {
            activity.sizeLimitDialog.show();
            return;
        }
        // The list is copied and the new document put at index 0, so the value set back is a new
        // list object with the newest document first.
        List<Document> documents = new ArrayList<>(activity.viewModel.documents.d());
        documents.add(0, document);
        activity.viewModel.documents.j(documents);
        DocumentHelper.openDocument(activity, document);
    }

    @Override
    public void onChanged(Object value) {
        // A null or empty selection disables delete, and any value that is not a Set fails this
        // cast.
        Set<?> selected = (Set<?>) value;
        ((DocGroupActivityBinding) activity.binding).manageBar.btnDelete.setEnabled(selected != null && !selected.isEmpty());
    }
}
