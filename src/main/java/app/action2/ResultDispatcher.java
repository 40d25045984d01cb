/*
 * Bundles many small callbacks as one class: the constructor stores two objects, usually a view
 * model and a callback, plus a kind, and each interface method casts them according to that kind.
 * The single-value accept stores a loaded result into its view model, then reports to the
 * callback. Run performs a one-shot action, subscribe drives a task that reports through a
 * progress callback, and the two-value accept finishes a print job. DocumentViewModel, for
 * example, posts its freshly read list here with kind 0 on the main thread.
 */
package app.action2;

import android.text.TextUtils;

import app.enlightenment.material.MaterialFilterResultViewModel;
import app.enlightenment.material.MaterialGroupListViewModel;
import app.enlightenment.material.MaterialThemeViewModel;
import app.element.edit.NoteListViewModel;
import app.help.ManualViewModel;
import app.help.QuestionViewModel;
import app.printer.job.DualModePrinter;
import app.printer.job.PrintJob;
import app.scan.BleScanner;
import callback.Consumer2;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.document.model.entity.Document;
import com.landarix.education.enlightenment.model.entity.FiltrateResult;
import com.landarix.help.model.entity.Manual;
import com.landarix.image.wide.model.entity.WideImageItem;
import com.landarix.note.model.entity.NoteRecord;
import com.landarix.printer.connect.model.entity.PrinterBinding;
import com.landarix.printer.connect.vm.ConfigCallbackWrapper;
import com.landarix.printer.connect.vm.ConnectCallback;
import com.landarix.printer.connect.vm.PrinterConnectViewModel;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.connect.vm.ConnectController;
import com.landarix.printer.connect.vm.PrinterInfoViewModel;
import com.landarix.printer.connect.vm.PrinterListViewModel;
import com.landarix.printer.connect.vm.PrinterSearchViewModel;
import com.landarix.printer.update.model.entity.UpdateInfo;
import connect.ConnectType;
import ui.ActivityRef;
import mapping.MapFunction;
import print.wide.WideImagePrintViewModel;
import rx.RxAction;
import rx.RxBiConsumer;
import rx.RxConsumer;
import rxcore.CallbackSource;
import rxsource.EmitterSource;
import scan.batchprint.GroupModel;
import update.progress.UpdateViewModel;
import util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

public final class ResultDispatcher implements RxAction, EmitterSource, RxBiConsumer, RxConsumer {

  public final int kind;
  public final Object first;
  public final Object second;

  public ResultDispatcher(Object f, Object s, int k) {
    first = f;
    second = s;
    kind = k;
  }

  /**
   * Ignores kind: it always finishes the printer job first. Then, if a callback is present, it
   * sends true only for a true result with no error; (true, null) gives true, while (true, an
   * exception) gives false.
   */
  public final void accept(Object v1, Object v2) {
    DualModePrinter printer = (DualModePrinter) first;
    Consumer2 callback = (Consumer2) second;
    Boolean ret = (Boolean) v1;
    Throwable err = (Throwable) v2;
    printer.complete();
    if (callback != null) {
      boolean flag = false;
      if (err == null && ret) {
        flag = true;
      }
      callback.accept(flag);
    }
  }

  @Override
  public final void run() {
    switch (kind) {
      case 12:
      {
        PrinterInfoViewModel vm = (PrinterInfoViewModel) first;
        Consumer2 callback = (Consumer2) second;
        PrintJob printer = vm.binding.printer;
        // Disconnects only a printer that is still connected, then stores null under the last MAC
        // and last firmware keys.
        if (printer.isConnected()) {
          BleScanner.disconnect();
        }
        ToastUtil.put(null, "lastMac");
        ToastUtil.put(null, "lastFirmwareVersion");
        // A dual-mode printer also has its stored SSID and IP address cleared before the callback
        // hears true.
        if (printer instanceof DualModePrinter) {
          DualModePrinter printer2 = (DualModePrinter) printer;
          printer2.ssid = null;
          printer2.ipAddress = null;
        }
        callback.accept(true);
        return;
      }
      default:
      {
        GroupModel vm = (GroupModel) first;
        Consumer2 callback = (Consumer2) second;
        HashSet groupIdSet = vm.selectedGroupIds;
        // The removed groups are collected from the selected ids before the ids are taken out of
        // the group list and the set is cleared; clearing first would hand the callback an empty
        // list.
        List removedGroups = (List) groupIdSet.stream().map(
                new MapFunction(vm, 2)).collect(Collectors.toList());
        vm.groups.removeAll(groupIdSet);
        groupIdSet.clear();
        callback.accept(removedGroups);
        return;
      }
    }
  }

  @Override
  public final void subscribe(CallbackSource.ProgressCallback callback) {
    switch (kind) {
      case 7:
      {
        WideImagePrintViewModel vm = (WideImagePrintViewModel) first;
        ActivityRef ref = (ActivityRef) second;
        ArrayList<WideImageItem> images = vm.images;
        // A missing or empty image list reports false without touching storage.
        if (images == null || images.isEmpty()) {
          callback.onResult(false);
          return;
        }
        // Saves the bitmap of the image at selectedIndex and reports true when saveImage returns
        // something other than null.
        callback.onResult(StorageManager.saveImage(ref, vm.images.get(vm.selectedIndex).image.bitmap) != null);
        return;
      }
      default:
      {
        PrinterConnectViewModel vm = (PrinterConnectViewModel) first;
        ConnectController.ConnectCallback callback2 = (ConnectController.ConnectCallback) second;
        // Id and name are read before connecting, then handed to the connect callback together
        // with the wrapper around the progress callback.
        String id = vm.lastPrinterId;
        String name = vm.lastPrinterName;
        ConfigCallbackWrapper configCallback = new ConfigCallbackWrapper(vm, callback2, callback);
        // The state becomes EXECUTING before the Bluetooth connect, which is given a 10000 ms (10
        // s) limit.
        vm.connectState.j(PrinterConnectViewModel.ConnectState.EXECUTING);
        vm.printer.connect(ConnectType.BT, 10000L,
          new ConnectCallback(vm, id, name, configCallback));
        return;
      }
    }
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
      {
        DocumentViewModel vm = (DocumentViewModel) first;
        Consumer2 callback = (Consumer2) second;
        List<Document> list = (List<Document>) value;
        // Publishes the list to the documents live data; the callback then always hears true, even
        // for an empty list.
        vm.documents.j(list);
        callback.accept(true);
        return;
      }
      case 1:
      {
        PdfDocumentViewModel vm = (PdfDocumentViewModel) first;
        Consumer2 callback = (Consumer2) second;
        Integer integer = (Integer) value;
        // Selects pages for the chosen number, updates currentPage and passes the same number to
        // the callback.
        vm.selectPages(integer);
        vm.currentPage.l(integer);
        callback.accept(integer);
        return;
      }
      case 2:
      {
        MaterialGroupListViewModel vm = (MaterialGroupListViewModel) first;
        Consumer2 callback = (Consumer2) second;
        vm.groups = (List) value;
        callback.accept(true);
        return;
      }
      case 3:
      {
        MaterialFilterResultViewModel vm = (MaterialFilterResultViewModel) first;
        Consumer2 callback = (Consumer2) second;
        vm.result = (FiltrateResult) value;
        callback.accept(true);
        return;
      }
      case 4:
      {
        MaterialThemeViewModel vm = (MaterialThemeViewModel) first;
        Consumer2 callback = (Consumer2) second;
        FiltrateResult result = (FiltrateResult) value;
        vm.materialTypes = result.typeList;
        // Reports true only when the result carried a type list; a null list stores null and
        // reports false.
        callback.accept(vm.materialTypes != null);
        return;
      }
      case 5:
      {
        QuestionViewModel vm = (QuestionViewModel) first;
        Consumer2 callback = (Consumer2) second;
        List fetchedList = (List) value;
        vm.questions = fetchedList;
        callback.accept(true);
        return;
      }
      case 6:
      {
        ManualViewModel vm = (ManualViewModel) first;
        Consumer2 callback = (Consumer2) second;
        List<Manual> fetchedList = (List<Manual>) value;
        // Only a non-empty list whose first manual has a photo URL is accepted. That manual is
        // kept and handed to owner under the key "manual", and the other entries are ignored.
        if (fetchedList != null && !fetchedList.isEmpty() && !TextUtils.isEmpty(fetchedList.get(0).photoUrl)) {
          vm.manual = fetchedList.get(0);
          vm.owner.e(vm.manual, "manual");
          callback.accept(true);
        } else {
          callback.accept(false);
        }
        return;
      }
      case 8:
      {
        NoteListViewModel vm = (NoteListViewModel) first;
        Consumer2 callback = (Consumer2) second;
        List<NoteRecord> noteRecords = (List<NoteRecord>) value;
        // Both lists are emptied first so a reload does not add records twice; records of any type
        // other than draft or history are dropped.
        vm.drafts.clear();
        vm.histories.clear();
        if (noteRecords != null && !noteRecords.isEmpty()) {
          for (NoteRecord record : noteRecords) {
            if (record.type == NoteRecord.Type.DRAFT) {
              vm.drafts.add(record);
            } else if (record.type == NoteRecord.Type.HISTORY) {
              vm.histories.add(record);
            }
          }
        }
        callback.accept(true);
        return;
      }
      case 11:
      {
        PrinterInfoViewModel vm = (PrinterInfoViewModel) first;
        Runnable callback = (Runnable) second;
        vm.connectedFlag = (Boolean) value;
        callback.run();
        return;
      }
      case 13:
      {
        PrinterListViewModel vm = (PrinterListViewModel) first;
        Runnable callback = (Runnable) second;
        List<PrinterBinding> bindings = (List<PrinterBinding>) value;
        // Replaces the binding list's contents wholesale with the new bindings, keeping the same
        // list object.
        vm.bindingList.clear();
        vm.bindingList.addAll(bindings);
        callback.run();
        return;
      }
      case 14:
      {
        PrinterSearchViewModel vm = (PrinterSearchViewModel) first;
        Runnable callback = (Runnable) second;
        List<PrinterBinding> connectedBindings = (List<PrinterBinding>) value;
        for (PrinterBinding connectedBinding : connectedBindings) {
          // A connected printer is always connectable. Otherwise the flag is copied from the old
          // binding for the same printer object, and stays as it was if there is none.
          if (connectedBinding.printer.isConnected()) {
            connectedBinding.setConnectable(true);
          } else {
            for (Object existing : vm.bindings) {
              PrinterBinding existingBinding = (PrinterBinding) existing;
              if (connectedBinding.printer == existingBinding.printer) {
                connectedBinding.setConnectable(existingBinding.isConnectable());
                break;
              }
            }
          }
          ArrayList<PrintJob> newPrinters = vm.newPrinters;
          // A printer found as new that is now connected is marked connectable and taken off the
          // new-printer list.
          if (newPrinters.contains(connectedBinding.printer)) {
            if (connectedBinding.printer.isConnected()) {
              connectedBinding.setConnectable(true);
              newPrinters.remove(connectedBinding.printer);
            }
          }
        }
        // The old bindings are cleared only after the loop, because the loop reads their
        // connectable flags.
        vm.bindings.clear();
        vm.bindings.addAll(connectedBindings);
        callback.run();
        return;
      }
      default:
      {
        UpdateViewModel vm = (UpdateViewModel) first;
        Consumer2 callback = (Consumer2) second;
        // Stores the update info, hands it to owner under "save_updateInfo", and passes the same
        // object, possibly null, to the callback.
        vm.updateInfo = (UpdateInfo) value;
        vm.owner.e(vm.updateInfo, "save_updateInfo");
        callback.accept(vm.updateInfo);
        return;
      }
    }
  }
}
