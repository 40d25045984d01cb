package com.landarix.scan.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.landarix.compat.database.OldDatabase;
import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.scan.database.ScanDatabase;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import recorddialog.GroupSettingDialog;
import scan.holder.HistoryHolder;
import scan.holder.ScanHolder;
import scan.model.Group2;
import scan.model.Record2;

/** The scan record screen: a selected record moves to the group picked in the move dialog; a folder picked in select mode on the group settings shows its mark and is deleted; a record opens in the editor and is deleted; an old wrong-book entry that can't be moved is kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class ScanRecordActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    @After
    public void reset() throws Exception {
        ScanDatabase.instance = null;
        OldDatabase.instance = null;
        ScanEditAlbumTest.Pictures.paths.clear();
    }

    /** The scan database refuses the main thread, so it is read and written on another one. */
    static <T> T offTheMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void selectedRecordMovesToTheGroupPickedInTheMoveDialog() throws Exception {
        Group inbox = new Group("Inbox");
        Group receipts = new Group("Receipts");
        Record moved = new Record(inbox.id);
        moved.imagePath = "/scan/1.jpg";
        Record kept = new Record(inbox.id);
        kept.imagePath = "/scan/2.jpg";
        offTheMainThread(() -> {
            new HistoryHolder().history.insertGroup(new Group2(inbox.id, inbox.name));
            new HistoryHolder().history.insertGroup(new Group2(receipts.id, receipts.name));
            new ScanHolder().scans.insert(new Record2(moved));
            new ScanHolder().scans.insert(new Record2(kept));
            return null;
        });

        // The scan home screen's record icon opens the screen.
        ScanHomeActivity home = Robolectric.buildActivity(ScanHomeActivity.class).setup().get();
        home.binding.toolbar.contentLayout.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        ScanRecordActivity screen = Robolectric.buildActivity(ScanRecordActivity.class, open).setup().get();
        waitFor(() -> screen.recordAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, screen.binding.recordList.getVisibility());
        // The groups of the database reach the screen's group list.
        List<Group> groups = screen.folderAdapter.groups;
        assertEquals(List.of("Inbox", "Receipts"), groups.stream().map(g -> g.name).sorted().toList());

        int row = screen.recordAdapter.records.get(0).id.equals(moved.id) ? 0 : 1;
        screen.binding.recordSelectCheckBox.performClick();
        ScanEditAlbumTest.row(screen.binding.recordList, row).performClick();
        // The move control, by its words, then the group on the move dialog's wheel.
        assertEquals(screen.getString(R.string.Key_MoveFolder), screen.binding.groupSettingText.getText().toString());
        screen.binding.groupSettingText.performClick();
        waitFor(() -> screen.moveFolderDialog.binding != null);
        GroupSettingDialog dialog = screen.moveFolderDialog;
        List<Object> names = dialog.binding.wheelView.getData();
        dialog.binding.wheelView.setSelectedItemPosition(names.indexOf("Receipts"));
        dialog.binding.confirmButton.performClick();
        waitFor(() -> receipts.id.equals(screen.recordAdapter.records.get(row).groupId));

        Map<String, String> stored = new HashMap<>();
        for (Object record : offTheMainThread(() -> new ScanHolder().scans.getAllRecords())) {
            stored.put(((Record2) record).id, ((Record2) record).groupId);
        }
        assertEquals(receipts.id, stored.get(moved.id));
        assertEquals(inbox.id, stored.get(kept.id));
        TextView shown = ScanEditAlbumTest.row(screen.binding.recordList, row).findViewById(R.id.tv_group_name);
        assertEquals("Receipts", shown.getText().toString());

        // With folders of the user's own, the group filter lists them instead of the manage-folders text.
        assertEquals(View.VISIBLE, screen.binding.groupList.getVisibility());
        assertEquals(View.GONE, screen.binding.emptyGroupText.getVisibility());
    }

    @Test
    public void anOldWrongBookEntryWhosePictureIsGoneStaysForLater() throws Exception {
        // Left by the app's older version: a subject and one entry whose picture file is gone.
        offTheMainThread(() -> {
            androidx.sqlite.db.SupportSQLiteDatabase old = OldDatabase.getInstance().getOpenHelper().getWritableDatabase();
            old.execSQL("INSERT INTO Subject (id, name) VALUES (1, 'Maths')");
            old.execSQL("INSERT INTO WrongBook (name, createDate, imagePath, subjectId) VALUES ('Sums', '03-14', '/gone.jpg', 1)");
            return null;
        });
        ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class).setup().get();
        // The subject becomes a folder; the entry can't be moved, so it is kept.
        waitFor(() -> records.folderAdapter.groups != null && records.folderAdapter.groups.stream().anyMatch(g -> "Maths".equals(g.name)));
        assertEquals(1, offTheMainThread(() -> OldDatabase.getInstance().getImageDao().findAllWrongBooks()).size());
    }

    @Test
    public void aFolderPickedInSelectModeShowsItsMarkAndIsDeleted() throws Exception {
        Group inbox = new Group("Inbox");
        offTheMainThread(() -> {
            new HistoryHolder().history.insertGroup(new Group2(inbox.id, inbox.name));
            return null;
        });
        ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class).setup().get();
        waitFor(() -> records.folderAdapter.getItemCount() == 1);
        // One group alone counts as no folders: the group filter offers the manage-folders text,
        // which opens the group settings.
        assertEquals(View.VISIBLE, records.binding.emptyGroupText.getVisibility());
        assertEquals(records.getString(R.string.action_manage_folders), records.binding.emptyGroupText.getText().toString());
        records.binding.emptyGroupText.performClick();
        GroupSettingActivity groupSettings = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        waitFor(() -> groupSettings.groupAdapter.getItemCount() == 1);

        // Outside select mode a tap picks nothing and no mark shows; in it the tapped folder is marked.
        ScanEditAlbumTest.row(groupSettings.binding.rvGroupList, 0).performClick();
        assertEquals(View.GONE, ScanEditAlbumTest.row(groupSettings.binding.rvGroupList, 0).findViewById(R.id.iv_select).getVisibility());
        groupSettings.binding.cbSelect.performClick();
        ScanEditAlbumTest.row(groupSettings.binding.rvGroupList, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mark = ScanEditAlbumTest.row(groupSettings.binding.rvGroupList, 0).findViewById(R.id.iv_select);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.isSelected());

        // The dialog asks its question; on its Confirm the folder leaves the list and the database.
        groupSettings.binding.ivDelete.performClick();
        waitFor(() -> groupSettings.settingDialog.binding != null);
        TextView question = groupSettings.settingDialog.binding.rootView.findViewById(R.id.tv_title);
        assertEquals(groupSettings.getString(R.string.Key_DeleteWarningFolder), question.getText().toString());
        groupSettings.settingDialog.binding.btnConfirm.performClick();
        waitFor(() -> groupSettings.groupAdapter.getItemCount() == 0);
        assertEquals(0, offTheMainThread(() -> new HistoryHolder().groupDao.getAllGroups()).size());
    }

    @Test
    public void aRecordOpensInTheEditorAndIsDeleted() throws Exception {
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        Record2 saved = new Record2();
        saved.id = "r1";
        saved.imagePath = ScanEditAlbumTest.picture("record.png", 120, 160);
        saved.createTime = 1L;
        // Saved off the main thread, as the database asks.
        Group inbox = new Group("Inbox");
        Thread save = new Thread(() -> {
            ScanDatabase.getInstance().getRecordDao().insertRecord(saved);
            new HistoryHolder().history.insertGroup(new Group2(inbox.id, inbox.name));
        });
        save.start();
        save.join();
        ScanRecordActivity records = Robolectric.buildActivity(ScanRecordActivity.class).setup().get();
        waitFor(() -> records.recordViewModel.records != null && !records.recordViewModel.records.isEmpty());

        // A tap opens the record's picture as the editor's page.
        ScanEditAlbumTest.row(records.binding.recordList, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(records).getNextStartedActivityForResult();
        ScanEditActivity editor = Robolectric.buildActivity(ScanEditActivity.class, open.intent).setup().get();
        waitFor(() -> editor.viewModel.thumbnails.size() == 1);
        assertEquals(120, editor.viewModel.items.get(0).image.bitmap.getWidth());

        // Selected and deleted from the delete image: the list reloads without it.
        records.binding.recordSelectCheckBox.performClick();
        ScanEditAlbumTest.row(records.binding.recordList, 0).performClick();
        records.findViewById(R.id.iv_record_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        records.deleteDialog.binding.tvPositive.performClick();
        waitFor(() -> records.recordViewModel.records.isEmpty());
        assertEquals(0, records.recordViewModel.records.size());

        // The editor's Save keeps the page as a record; back on the screen the list reloads with it.
        editor.downloadImg.performClick();
        waitFor(() -> shadowOf(editor).getResultIntent() != null);
        shadowOf(records).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> records.recordViewModel.records.size() == 1);
        assertEquals(120, BitmapFactory.decodeFile(records.recordViewModel.records.get(0).imagePath).getWidth());
    }
}
