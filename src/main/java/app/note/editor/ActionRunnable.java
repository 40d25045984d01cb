/*
 * Runs one of fifteen actions on its target, chosen by caseId: 0 through 13 each have their own
 * branch, and any other value falls to the video branch. Each branch casts target to the type it
 * expects, so a mismatched pair given to the constructor makes run throw ClassCastException. Most
 * branches are a single UI or view-model call. Case 9 moves legacy subject and wrong-book data
 * into scan groups and records, and case 10 positions a label from measured screen coordinates.
 * Neither field changes after construction, so one instance repeats the same action each time it
 * runs.
 */
package app.note.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.MultiCallbackListener;
import app.entity.LabeledEntry;
import app.entity.RemoteFile;
import app.legacy.LegacyStore;
import app.dao.SubjectDao;
import app.dao.WrongBookDao;
import app.util.ToastUtil;
import com.landarix.basiclib.manager.StorageManager;
import com.landarix.printer.connect.view.activity.ConfigureGuideActivity;
import com.landarix.printer.connect.view.activity.DeviceManageActivity;
import com.landarix.printer.connect.view.activity.WifiListActivity;
import com.landarix.printer.connect.vm.PrinterConnectViewModel2;
import com.landarix.printer.databinding.DeviceManageActivityBinding;
import com.landarix.printer.guide.vm.GuideConnectViewModel;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.databinding.ScanRecordActivityBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.video.databinding.VideoPlayActivityBinding;
import com.landarix.video.view.activity.VideoPlayActivity;
import com.landarix.yxslib.util.FileUtil;
import com.landarix.yxslib.util.ScreenUtil;
import guide.LaunchGuideConnectFragment;
import scan.model.Group2;
import scan.model.Record2;
import scan.holder.ScanHolder;
import scan.image.ImageStore;
import store.RecordStore;
import textstyle.TextStylePanelFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run; values outside 0–13 reach the default branch.
     */
    public final int caseId;
    /**
     * Cast in run to whatever type the chosen branch needs.
     */
    public final Object target;

    public ActionRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((StickerGroupFragment) target).loadStickers();
                break;
            case 1: {
                // Reloads the panel's sticker groups into viewModel2, passing the panel's own B().
                StickerPanelFragment it = (StickerPanelFragment) target;
                it.viewModel2.loadStickerGroups(it.B());
                break;
            }
            case 2: {
                // Hides the frame style view and clears the selected state of both the border and
                // line selectors, which the table toggle and option listeners set before showing
                // the style panel.
                TablePanelFragment it = (TablePanelFragment) target;
                it.frameStyleStub.view.setVisibility(View.GONE);
                it.binding.fsvBorder.setSelected(false);
                it.binding.fsvLine.setSelected(false);
                break;
            }
            case 3:
                ((TextTypefaceFragment) target).typefaceAdapter.submitItems(null, ((TextTypefaceFragment) target).typefaceViewModel.typefaces.d());
                break;
            case 4: {
                ConfigureGuideActivity it = (ConfigureGuideActivity) target;
                // The launcher fires only while location permission is held: at once if it is
                // already granted, otherwise from the request callback and only when granted
                // there; a denial leaves it unlaunched, and neverAskAgain is not read.
                if (!it.locationHelper.isGranted()) {
                    it.locationHelper.request((granted, neverAskAgain) -> {
                        if (granted) {
                            it.launcher.launch(null);
                        }
                    });
                } else {
                    it.launcher.launch(null);
                }
                break;
            }
            case 5: {
                DeviceManageActivity it = (DeviceManageActivity) target;
                // The battery value with a percent sign appended, e.g. 80 gives "80%".
                StringBuilder text = new StringBuilder().append(it.viewModel.currentPrinter().state.battery).append("%");
                ((DeviceManageActivityBinding) it.binding).tvPower.setText(text);
                break;
            }
            case 6: {
                WifiListActivity it = (WifiListActivity) target;
                // Without the permissions no scan starts, and nothing is requested here.
                if (it.permissionHelper.hasPermissions()) {
                    it.startWifiScan();
                }
                break;
            }
            case 7:
                ((PrinterConnectViewModel2.ConnectCallback) target).onFinish();
                break;
            case 8:
                ((LaunchGuideConnectFragment) target).guideViewModel.setState(GuideConnectViewModel.GuideConnectState.SEARCH_FAILED);
                break;
            case 9: {
                // move the legacy subjects and wrong-book entries into scan groups and records
                RecordStore sourceHolder = (RecordStore) target;
                LegacyStore oldHolder = sourceHolder.legacy;
                List<LabeledEntry> subjectEntries = ((SubjectDao) oldHolder.subjectDao).findAllSubjects();
                List<RemoteFile> subjectBookEntries = ((WrongBookDao) oldHolder.wrongBookDao).findAllWrongBooks();

                // With both legacy lists empty there is nothing to migrate, and no legacy data or
                // files are deleted.
                if (subjectEntries.isEmpty() && subjectBookEntries.isEmpty()) {
                    break;
                }

                // Maps each legacy subject id to the scan group id its entries join; the subject
                // labelled "Other" maps to null, so its entries become records without a group.
                Map<Long, String> groupIdMap = new HashMap<>();
                List<Group> newGroups = new ArrayList<>();
                Group group;
                Group2 group2;
                String key;

                for (LabeledEntry item : subjectEntries) {
                    if ("Other".equals(item.label)) {
                        groupIdMap.put(item.id, null);
                        continue;
                    }
                    group = null;
                    key = item.label;
                    // A history group with the same label is reused by wrapping it. Only labels
                    // missing from history make new groups, and only those are queued for
                    // insertion below.
                    group2 = sourceHolder.historyHolder.history.getGroup(key);
                    if (group2 != null) {
                        group = new Group(group2);
                    }
                    if (group == null) {
                        group = new Group(item.label);
                        newGroups.add(group);
                    }
                    groupIdMap.put(item.id, group.id);
                }

                List<Record> newRecords = new ArrayList<>();
                Map<String, RemoteFile> sourceById = new HashMap<>();
                List<RemoteFile> migrated = new ArrayList<>();
                Record scan;
                String dateText;
                Bitmap bitmap;
                // The pattern holds month and day only, so a parsed date falls in 1970 in the
                // default time zone; e.g. "03-15" becomes 15 March 1970, 00:00 local time.
                SimpleDateFormat sf = new SimpleDateFormat("MM-dd", Locale.getDefault());

                for (RemoteFile item : subjectBookEntries) {
                    scan = new Record();
                    scan.id = ToastUtil.newId();
                    // The entry's updatedAt value is looked up among the subject ids; no match and
                    // the "Other" subject both give a null group id.
                    scan.groupId = groupIdMap.get(item.updatedAt);
                    // Any failure while parsing url as a date, decoding the image at localPath or
                    // saving it skips only this entry. The entry never reaches newRecords or
                    // sourceById, so it is not counted as migrated and stays in the legacy store.
                    try {
                        dateText = item.url;
                        Date date = sf.parse(dateText);
                        Objects.requireNonNull(date);
                        scan.createTime = date.getTime();
                        String path = item.localPath;
                        bitmap = BitmapFactory.decodeFile(path);
                        key = scan.id;
                        // The image is stored under the new record id, which is how the rollback
                        // paths below find its file to delete.
                        scan.imagePath = ImageStore.save(key, bitmap);
                        bitmap.recycle();
                        newRecords.add(scan);
                        // Links the record id back to its legacy entry, so that only entries whose
                        // record is actually inserted are deleted later.
                        sourceById.put(scan.id, item);
                    } catch (Exception ignore) {
                    }
                }

                // Groups are inserted before any record, so no record points at a missing group.
                // If one insert throws, every saved image is deleted and run returns with no
                // record inserted and the legacy data untouched.
                try {
                    for (Group item : newGroups) {
                        key = item.id;
                        String groupName = item.name;
                        group2 = new Group2(key, groupName);
                        sourceHolder.historyHolder.history.insertGroup(group2);
                    }
                } catch (Exception e) {
                    for (Record item : newRecords) {
                        key = item.id;
                        String[] parts = new String[]{ImageStore.dir, key};
                        FileUtil.deletePath(FileUtil.joinPaths(parts));
                    }
                    return;
                }

                // Each record is inserted on its own: a failure deletes only that record's image
                // and leaves its legacy entry out of migrated.
                for (Record item : newRecords) {
                    try {
                        ScanHolder scanHolder = sourceHolder.scanHolder;
                        Record2 newScan = new Record2(item);
                        scanHolder.scans.insert(newScan);
                        migrated.add(sourceById.get(item.id));
                    } catch (Exception ignore) {
                        String[] parts = new String[]{ImageStore.dir, item.id};
                        FileUtil.deletePath(FileUtil.joinPaths(parts));
                    }
                }

                ((WrongBookDao) oldHolder.wrongBookDao).deleteWrongBooks(migrated);
                // Subjects and the legacy res/scan folder are removed only when every wrong-book
                // entry migrated. E.g. with 5 entries and 4 inserted, those 4 are deleted, while
                // all subjects, the folder and the fifth entry remain.
                if (migrated.size() == subjectBookEntries.size()) {
                    ((SubjectDao) oldHolder.subjectDao).deleteSubjects(subjectEntries);
                    FileUtil.deletePath(StorageManager.resolvePath("res", "scan"));
                }
                break;
            }
            case 10: {
                // place the index label just below the first gallery item
                ScanEditActivity it = (ScanEditActivity) target;
                // The holder for adapter position 0 is null while that item is not laid out, and
                // then the label is not moved.
                RecyclerView.ViewHolder vh = ((ScanEditActivityBinding) it.binding).galleryImage.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    View view = vh.itemView;
                    int[] pos = new int[2];
                    view.getLocationOnScreen(pos);

                    ConstraintSet set = new ConstraintSet();
                    set.c((ConstraintLayout) ((ScanEditActivityBinding) it.binding).indexText.getParent());
                    // The first item's bottom edge measured from below the status bar; e.g. a top
                    // of 300 px on screen, a height of 400 px and a 60 px status bar give 640.
                    int y = pos[1] + view.getHeight() - ScreenUtil.getStatusBarHeight(it);
                    // Adds 10 dp of spacing; at density 3 that is 30 px, giving 670 in the
                    // example.
                    int margin = y + ScreenUtil.dp2px(10.0f);
                    int vId = ((ScanEditActivityBinding) it.binding).indexText.getId();

                    // An entry for the label's id is added when absent, so the get below finds
                    // one.
                    if (!set.c.containsKey(vId)) {
                        set.c.put(vId, new ConstraintSet.Constraint());
                    }
                    ConstraintSet.Constraint constraint = set.c.get(vId);
                    if (constraint != null) {
                        ConstraintSet.Layout layout = constraint.d;
                        layout.l = 0;
                        layout.m = -1;
                        layout.p = -1;
                        layout.q = -1;
                        layout.r = -1;
                        layout.H = margin;
                    }

                    // set is passed back to the same parent layout it was built from.
                    set.a((ConstraintLayout) ((ScanEditActivityBinding) it.binding).indexText.getParent());
                }
                break;
            }
            case 11:
                ((ScanRecordActivityBinding) ((ScanRecordActivity) target).binding).filtrateGroupList.setVisibility(View.GONE);
                break;
            case 12:
                ((TodoListActivity) target).refreshList();
                break;
            case 13:
                ((TextStylePanelFragment) target).collapseWith(null, false);
                break;
            default: {
                // Once the activity is destroyed the player is not touched; otherwise playback
                // pauses and rewinds to 0, and the seek bar is reset to match.
                VideoPlayActivity it = (VideoPlayActivity) target;
                if (!it.isDestroyed()) {
                    it.player.pause();
                    it.player.seekTo(0);
                    ((VideoPlayActivityBinding) it.binding).progressSeekBar.setProgress(0);
                }
                break;
            }
        }
    }
}
