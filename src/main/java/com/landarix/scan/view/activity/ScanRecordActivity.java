/*
 * Shows saved scan records sorted into folders, with dialogs for listing, moving and deleting
 * them. loadArguments obtains the RecordGroupModel, and every later step reads its repositories,
 * records and selection set through that field. onCreate registers two result launchers, one for
 * group settings and one that opens ScanEditActivity through its ImageCaptureContract, builds the
 * folder and record adapters, an empty-state placeholder and three dialogs, attaches listeners,
 * and then loads folders. loadFolders and fetchRecords both show progress, run their work on the
 * IO scheduler bound to the activity, and hand the result to a ModelResultConsumer together with a
 * callback.
 */
package com.landarix.scan.view.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.b0_2;

import com.landarix.eprinter.R;
import com.landarix.printer.connect.vm.ResultErrorConsumer;
import com.landarix.scan.databinding.ScanRecordActivityBinding;

import scanGallery.GroupSelectionAdapter;
import scanGallery.RecordAdapter;
import app.viewer.material.BaseBindingActivity;
import app.click.SwitchClickListener;
import callbacks.ActivityCallback;
import completables.CompletableFromAction;
import completables.CompletableSubscribeOn;
import ui.dialog2.ThemeDialog;
import app.callback3.CallbackDispatcher;
import app.note.editor.ActionRunnable;
import app.dispatch2.BoldToggleListener;
import app.dispatch2.MultiListener;
import app.scan.listener.ConsumeTouchListener;
import observers.ConsumerSingleObserver;
import app.status.StatusLayout;
import reactive.Single;
import recorddialog.GroupListDialog;
import recorddialog.GroupSettingDialog;
import store.RecordStore;
import store.SortStore;
import rxlife.RxLifecycle;
import app.scan.listener.ActivityEventHandler;
import app.scan.listener.ScanRecordCallbacks;
import app.scan.listener.ScanRecordClickListener;
import scanactions.RecordDeleteCallback;
import scanactions.RecordGroupsConsumer;
import schedulers.Schedulers;
import singles.SingleDelayWithCompletable;
import singles.SingleFromCallable;
import singles.SingleSubscribeOn;
import app.placeholder.PlaceholderWrapper;
import tasks.ModelResultConsumer;
import app.selvolia.text.BitmapTaskCallable;
import toggles.ToggleListener;
import guide.GuideClickListener;
import scan.batchprint.RecordGroupModel;

public class ScanRecordActivity extends BaseBindingActivity<ScanRecordActivityBinding> {
    public static final int DEFAULT_TAG = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_RECORD_ID = 0;

    public ThemeDialog deleteDialog;
    public GroupSettingDialog moveFolderDialog;
    public GroupListDialog groupDialog;
    public GroupSelectionAdapter folderAdapter;
    public RecordAdapter recordAdapter;
    /**
     * Registered in onCreate with GroupSettingResultContract; its results reach an
     * ActivityEventHandler bound to this activity.
     */
    public e_2 groupSettingLauncher;
    /**
     * Starts ScanEditActivity with a bitmap placed in BitmapCache, and reads back whether that
     * screen saved a record, false when cancelled.
     */
    public e_2 scanEditLauncher;

    public RecordGroupModel recordViewModel;
    public ImageView addGroupButton;
    /**
     * Wraps recordList, and its holder keeps the empty-record page registered in onCreate.
     */
    public PlaceholderWrapper emptyStateHelper;

    /**
     * Only obtains the model; nothing here reads intent extras.
     */
    @Override
    public final void loadArguments() {
        this.recordViewModel = viewModelOf(RecordGroupModel.class);
    }

    /**
     * Builds a task from the model's sort store and current group id, runs it on the IO scheduler
     * bound to the activity, and passes its result to ModelResultConsumer with code 14 and an
     * ActivityCallback.
     */
    public final void fetchRecords() {
        showProgress();
        RecordGroupModel model = this.recordViewModel;
        ActivityCallback callback = new ActivityCallback(this, 7);
        // The group id is read once when the call is made, so a later change to currentGroupId
        // does not alter a fetch already under way.
        String group = model.currentGroupId;
        SortStore repository = model.sortStore;
        BitmapTaskCallable task = new BitmapTaskCallable(repository, group, 6);
        // Only a success consumer is attached; a failed fetch has no error handler here, so the
        // progress view shown above would stay up.
        new SingleFromCallable<>(task).subscribeOn(Schedulers.IO).compose(RxLifecycle.bindActivity(this)).subscribeSuccess(new ModelResultConsumer(model, callback, 14));
    }

    /**
     * Runs the record store's preparing action on the IO scheduler, then delivers the repository's
     * group list to the same RecordGroupsConsumer on both success and failure.
     */
    public final void loadFolders() {
        showProgress();
        RecordGroupModel model = this.recordViewModel;
        RecordGroupsConsumer callback = new RecordGroupsConsumer(this, 0);
        RecordStore groupRepository = model.recordStore;
        ActionRunnable action = new ActionRunnable(groupRepository, 9);
        CompletableSubscribeOn prepare = new CompletableFromAction(action).subscribeOn(Schedulers.IO);
        nj.t_2 groups = (nj.t_2) model.repository.getGroupList();
        // Groups are delivered only after the preparing action has completed.
        Single single = new SingleDelayWithCompletable<>(groups, prepare).compose(RxLifecycle.bindActivity(this));
        ModelResultConsumer onSuccess = new ModelResultConsumer(model, callback, 13);
        // Sharing one callback with the success consumer lets a failed load reach the same code
        // that handles a loaded group list.
        ResultErrorConsumer onError = new ResultErrorConsumer(9, callback);
        single.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Group setting results reach an ActivityEventHandler with code 0, a different handler
        // from the scan edit results below.
        groupSettingLauncher = (e_2) registerForResult(new ActivityEventHandler(this, 0),
                new GroupSettingActivity.GroupSettingResultContract());

        // ScanRecordCallbacks also serves folder clicks and the move dialog below, each time as a
        // new instance bound to this activity.
        scanEditLauncher = (e_2) registerForResult(new ScanRecordCallbacks(this),
                new ScanEditActivity.ImageCaptureContract());

        this.addGroupButton =
                binding.toolbar.addIconView(R.drawable.scan_icon_toolbar_add_group);
        // The folder adapter gets a new, empty selection set of its own, while the record adapter
        // below shares the model's selected record ids.
        this.folderAdapter = new GroupSelectionAdapter(new java.util.HashSet<>());
        binding.groupList.setAdapter(this.folderAdapter);
        // The adapter is given the model's records list directly, so updates to that list show up
        // through the adapter.
        this.recordAdapter = new RecordAdapter(recordViewModel.selectedRecordIds);
        this.recordAdapter.records = recordViewModel.records;
        binding.recordList.setAdapter(this.recordAdapter);

        emptyStateHelper = new PlaceholderWrapper(binding.recordList);
        StatusLayout registry = emptyStateHelper.holder;
        // The "emptyData" key names this placeholder when the record list is shown empty.
        registry.register("emptyData", new StatusLayout.LayoutPage(R.layout.scan_default_page_empty_record));

        // Each dialog below stores this fragment manager and the tag it is looked up by.
        b0_2 fm = z();

        String groupDialogTag = GroupListDialog.class.getName();
        // An existing dialog fragment found by tag is reused, for example after recreation;
        // otherwise a new one is created.
        GroupListDialog listDialog = (GroupListDialog) o_2.y0(fm.C(groupDialogTag), new GroupListDialog());
        listDialog.fragmentManager = fm;
        listDialog.tag = groupDialogTag;
        groupDialog = listDialog;

        String moveDialogTag = GroupSettingDialog.class.getName();
        GroupSettingDialog moveDialog = (GroupSettingDialog) o_2.y0(fm.C(moveDialogTag), new GroupSettingDialog());
        moveDialog.fragmentManager = fm;
        moveDialog.tag = moveDialogTag;
        // The move dialog is a group setting dialog given the move-folder title, so moving a
        // record reuses the folder-setting picker.
        moveDialog.titleRes = R.string.Key_MoveFolder;
        moveFolderDialog = moveDialog;

        // The same tag string is used as in ScanEditActivity; each activity has its own fragment
        // manager, so the two do not collide.
        deleteDialog = (ThemeDialog) l_2.g(fm.C("DeleteConfirm"));
        deleteDialog.fragmentManager = fm;
        deleteDialog.tag = "DeleteConfirm";
        deleteDialog.negativeText = getString(R.string.Key_DeleteWarningScan);
        deleteDialog.buttonColor = getColor(R.color.colorRed);
        deleteDialog.neutralText = getString(R.string.Key_Delete);

        addGroupButton.setOnClickListener(new ScanRecordClickListener(this, 0));
        binding.filtrateGroupCheckBox.setOnCheckedChangeListener(new BoldToggleListener(this, 4));
        binding.emptyGroupText.setOnClickListener(new ScanRecordClickListener(this, 1));
        binding.recordSelectCheckBox.setOnCheckedChangeListener(new ToggleListener(this, 3));
        binding.groupSettingText.setOnClickListener(new GuideClickListener(this, 11));
        binding.moveImage.setOnClickListener(new SwitchClickListener(this, 13));
        binding.groupListBackground.setOnTouchListener(new ConsumeTouchListener());

        // Listeners are attached only after every adapter and dialog above exists, since each one
        // is assigned as a field on those objects.
        folderAdapter.clickListener = new ScanRecordCallbacks(this);
        recordAdapter.clickListener = new MultiListener(this, 27);
        this.groupDialog.groupListener = new CallbackDispatcher(this, 18);
        this.moveFolderDialog.listener = new ScanRecordCallbacks(this);
        // Confirmed deletions go to RecordDeleteCallback with code 0; the dialog's warning text,
        // red button color and delete label are set above.
        this.deleteDialog.resultListener = new RecordDeleteCallback(this, 0);

        // Folders load first on create; fetching records is not started here.
        loadFolders();
    }
}
