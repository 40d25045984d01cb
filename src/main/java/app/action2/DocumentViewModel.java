package app.action2;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import analytics.Analytics;
import app.document.scan.ScannerHolder;
import app.scan.BleScanner;
import com.landarix.document.model.entity.Document;
import viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class DocumentViewModel extends BaseViewModel {
  public final ScannerHolder scanner;
  public final s_2<List<Document>> documents;
  public final s_2<Boolean> selectionMode;
  public final s_2<Set<Document>> selectedItems;
  public Document.Type typeFilter;
  /** The selection mode and the selection, under the names the document screen observes them by. */
  public final s_2<Boolean> documentData;
  public final s_2<Set<Document>> resultData;

  public DocumentViewModel(a0_2 handle) {
    super(handle);
    scanner = new ScannerHolder();
    documents = new s_2<>(new ArrayList<>());
    selectionMode = new s_2<>();
    selectedItems = new s_2<>(new HashSet<>());
    documentData = selectionMode;
    resultData = selectedItems;
  }

  public static void reportDocumentOpen(int fileSize, String fileType) {
    // Throws if no device is connected, since the model is read from the connected device.
    String printerModel = BleScanner.connectedDevice.model;
    HashMap<String, String> properties = new HashMap<>();
    properties.put("Machine", printerModel);
    properties.put("format", fileType);
    properties.put("fileSize", fileSize + "");
    properties.put("openDocument", "localfiles");
    Analytics.report("ac_Document_over", properties);
  }

  public final List<Document> getFilteredDocuments() {
    return filterDocuments(typeFilter);
  }

  public final List<Document> filterDocuments(Document.Type type) {
    // Documents always starts with an empty list, so a null value means it was cleared elsewhere.
    List<Document> allDocs = Objects.requireNonNull(documents.d());
    // A null type means no filter, and the live list itself is returned rather than a copy.
    if (type == null) {
      return allDocs;
    } else {
      return (List<Document>) allDocs.stream().filter(new ItemMatcher(type, 0))
        .collect(Collectors.toList());
    }
  }

  public final List<Document> getDocuments(Document.Type type) {
    return filterDocuments(type);
  }

  public final Set<Document> getSelectedItems() {
    return getSelectedDocuments();
  }

  /** The manage button switches manage mode on and off. */
  public final void reload() {
    toggleSelectionMode();
  }

  /** Reads the documents again (after a delete), with no one to tell. */
  public final void loadGroups() {
    loadDocuments(done -> { });
  }

  /**
   * Reads the documents kept in the app's document folder, newest first; on the main thread the
   * documents live data gets them and the callback hears true.
   */
  public final void loadDocuments(callback.Consumer2<Boolean> callback) {
    android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    new Thread(() -> {
      List<Document> found = new ArrayList<>();
      java.io.File[] files = new java.io.File(export.document.DocumentExporter.documentFilesDir).listFiles();
      if (files != null) {
        java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (java.io.File file : files) {
          // Files of a type the app cannot open (null), and the viewer's scratch HTML and PDF, are
          // not listed.
          boolean scratch = file.getPath().equals(export.document.DocumentExporter.tempHtmlPath)
              || file.getPath().equals(export.document.DocumentExporter.pdfPath);
          Document document = file.isFile() && !scratch ? app.document2.DocumentHelper.createDocument(file) : null;
          if (document != null) {
            found.add(document);
          }
        }
      }
      main.post(() -> new ResultDispatcher(this, callback, 0).accept(found));
    }).start();
  }

  public final Set<Document> getSelectedDocuments() {
    return selectedItems.d();
  }

  public final boolean isSelectionMode() {
    // Unset mode counts as off.
    return Optional.ofNullable(selectionMode.d()).orElse(false);
  }

  public final void toggleSelectionMode() {
    selectionMode.j(!isSelectionMode());
    // Leaving selection mode clears the selection, and posts it only when something was selected,
    // avoiding needless updates.
    if (!isSelectionMode()) {
      Set<Document> set = getSelectedDocuments();
      if (!set.isEmpty()) {
        set.clear();
        selectedItems.j(set);
      }
    }
  }
}
