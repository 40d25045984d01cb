/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * an action code, and onClick casts the target to the type that code expects and runs that
 * screen's handler. Most branches call ViewUtil.disableClickBriefly before acting. Several
 * branches reach an owning activity or fragment by casting a callback field stored on the target
 * to a concrete class. The group add, group delete and website add branches build reactive chains
 * that run on Schedulers.IO and deliver results bound to a lifecycle.
 */
package app.click;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.landarix.eprinter.R;
import com.landarix.printer.databinding.LaunchGuidePrintTextDialogBinding;
import com.landarix.printer.guide.view.activity.ExamplePreviewActivity;
import com.landarix.printer.paper.view.activity.PaperBrandActivity;
import com.landarix.printer.print.view.widget.PrintCountPicker;
import com.landarix.scan.databinding.AddGroupDialogBinding;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.view.activity.GroupSettingActivity;
import com.landarix.scan.view.activity.ScanCameraActivity;
import com.landarix.scan.view.activity.ScanCropActivity;
import com.landarix.scan.view.activity.ScanEditActivity;
import com.landarix.scan.view.activity.ScanRecordActivity;
import com.landarix.setting.view.activity.PermissionManageActivity;
import com.landarix.setting.view.activity.SettingActivity;
import com.landarix.template.view.activity.BusinessCardActivity;
import com.landarix.template.view.activity.DecorativeFrameActivity;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.template.view.activity.TodoListActivity;
import com.landarix.template.view.widget.BusinessCardView;
import com.landarix.toolbox.view.activity.RulerActivity;
import com.landarix.toolbox.view.activity.ToolBoxActivity;
import com.landarix.web.databinding.AddWebsiteDialogBinding;
import com.landarix.web.databinding.WebpageBrowseFragmentBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;
import com.landarix.yxslib.util.KeyboardUtil;
import com.landarix.yxslib.util.ViewUtil;

import bitmaps.CallbackAdapter;

import app.viewer.material.BaseBindingActivity;
import app.viewer.material.MaterialImageTask;

import app.template.BusinessCardViewModel;

import common.StringFormatter;
import common.ToastUtil;

import completables.CompletableFromSupplier;

import consumers.GroupAddSuccessConsumer;

import app.dialog2.EventDispatcher;

import groupdialog.AddGroupDialog;
import groupdialog.GroupSettingDialog;

import app.guide2.ConnectGuideDialog;
import app.guide2.PrintTextDialog;

import guide.LaunchGuideConnectFragment;
import guide.WelcomeGuideFragment;

import handlers.GroupDeleteSuccessConsumer;
import handlers.UrlCallable;

import app.camera.CameraLauncher;

import lifecycle.ActivityLifecycle;

import app.dispatch2.MultiCallbackListener;

import community.NoteActionDispatcher;

import observers.CompletableResultObserver;
import observers.SingleResultObserver;

import app.ui.paperbrand.PaperBrandDialog;

import dialog.PhotoPickerDialog;

import app.preview.PrintSettingFragment;

import reactive.Completable;
import reactive.Single;

import app.ui.listeners.ResultDispatcher;

import app.scan.listener.ScanEditResultHandler;

import scan.batchprint.BaseScanModel;
import scanmodel.FailureCallbackAdapter;
import scan.batchprint.GroupModel;

import schedulers.Schedulers;

import singles.MappedSingle;
import singles.SingleFromSupplier;

import tasks.GroupSupplier;

import app.view.callback.ActivityCallbackAdapter;
import app.view.callback.BusinessCardCallback;
import app.view.callback.BusinessCardViewListener;

import textstyle.TextStylePanelFragment;

import ui.dialog.TipDialog;

import web.browse.WebBrowseFragment;
import web.browse.WebsiteListFragment;
import web.browse.WebsiteUpdateConsumer;

import web.adapter.WebsiteAdapter;

import websitecallbacks.WebsiteAddConsumer;

import web.dialog.AddWebsiteDialog;

import web.viewmodel.WebsiteViewModel;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 26 map to named cases, and any other value falls
     * to the default WebsiteListFragment branch.
     */
    public final int action;
    /**
     * Owner of the clicked view; each branch casts it to one concrete type, so pairing an action
     * with the wrong object throws ClassCastException at click time.
     */
    public final Object target;

    public SwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ExamplePreviewActivity scope = (ExamplePreviewActivity)target;
                // Calling getClass on the cast target throws NullPointerException when target is
                // null, before any click side effect runs; most branches repeat this pattern.
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.finish();
                return;
            } case 1: {
                ConnectGuideDialog scope = (ConnectGuideDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.dismissSafely();
                return;
            } case 2: {
                PrintTextDialog scope = (PrintTextDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // The typed text is forwarded only when a listener is set, but the dialog is
                // dismissed either way.
                if (scope.listener != null) {
                    // The text is read at click time from the print-text binding, so an empty
                    // field yields an empty title.
                    String title = ((LaunchGuidePrintTextDialogBinding)scope.binding).etPrintText.getText().toString();
                    ((EventDispatcher)scope.listener).applyTitle(title, true);
                }
                scope.dismissSafely();
                return;
            } case 3: {
                LaunchGuideConnectFragment scope = (LaunchGuideConnectFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // resultListener must be a LaunchGuideStepCallback, whose stored activity is asked
                // to navigate to main; with no listener nothing further happens.
                if (scope.resultListener != null) {
                    ((LaunchGuideStepCallback)scope.resultListener).launchGuideActivity.navigateToMain();
                }
                return;
            } case 4: {
                WelcomeGuideFragment scope = (WelcomeGuideFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // callback must be a LaunchGuideItemCallback; without one the click has no further
                // effect.
                if (scope.callback != null) {
                    ((LaunchGuideItemCallback)scope.callback).launchGuideActivity.proceedToNextStep();
                }
                return;
            } case 5: {
                PaperBrandActivity scope = (PaperBrandActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.finish();
                return;
            } case 6: {
                PaperBrandDialog scope = (PaperBrandDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.dismissSafely();
                return;
            } case 7: {
                TipDialog scope = (TipDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.dismissSafely();
                return;
            } case 8: {
                PrintSettingFragment scope = (PrintSettingFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // Opens the paper brand screen through the fragment's result launcher, passing the
                // current selection under the "paperBrand" extra; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                scope.activityLauncher.launch(new Intent(scope.requireActivity(), PaperBrandActivity.class).putExtra(
                    "paperBrand", scope.selectedBrand));
                return;
            } case 9: {
                PrintCountPicker scope = (PrintCountPicker)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // Upper bound of 50: from 49 a click gives 50 and notifies the listener with 50,
                // while at 50 the count, text and listener stay untouched.
                if (scope.count < 50) {
                    scope.count = scope.count + 1;
                    scope.valueText.setText(String.valueOf(scope.count));
                    if (scope.countChangeListener != null) {
                        scope.countChangeListener.onCountChanged(scope.count);
                    }
                }
                // Button states are refreshed even when the cap blocked the increment.
                scope.updateButtonStates();
                return;
            } case 10: {
                ScanCameraActivity scope = (ScanCameraActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // With no captured pictures the screen closes at once; otherwise the discard
                // dialog is shown so captures are not silently lost.
                if (scope.pictures.isEmpty()) {
                    scope.finish();
                } else {
                    scope.discardDialog.show();
                }
                return;
            } case 11: {
                ScanCropActivity scope = (ScanCropActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // Cropping always goes through the discard dialog, with no empty check in this
                // branch.
                scope.discardDialog.show();
                return;
            } case 12: {
                ScanEditActivity scope = (ScanEditActivity)target;
                // An empty adapter makes the click a no-op; this branch also has no getClass null
                // check, and it calls disableClickBriefly only when items exist.
                if (!(scope.adapter.getItemCount() == 0)) {
                    ViewUtil.disableClickBriefly(view);
                    // From API level 33 the image is saved directly; on older levels saving goes
                    // through the permission helper, with ScanEditResultHandler receiving the
                    // outcome.
                    if (Build.VERSION.SDK_INT >= 33) {
                        scope.saveImage();
                    } else {
                        scope.permissionHelper.requestPermission(new ScanEditResultHandler(scope));
                    }
                }
                return;
            } case 13: {
                ScanRecordActivity scope = (ScanRecordActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // With no records there is nothing to delete, so a warning toast replaces the
                // delete dialog.
                if (scope.recordViewModel.records.isEmpty()) {
                    ToastUtil.show(R.string.Key_DeleteWarningScanNoText);
                } else {
                    scope.deleteDialog.show();
                }
                return;
            } case 14: {
                AddGroupDialog scope = (AddGroupDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                String name = ((AddGroupDialogBinding)scope.binding).etName.getText().toString();
                // Three outcomes: an empty name shows an input prompt and keeps the dialog open; a
                // name equal to the localized All label is rejected as repetitive and closes the
                // dialog; any other name is saved.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(R.string.Key_Input);
                } else if (scope.getString(R.string.Key_All).equals(name)) {
                    ToastUtil.show(R.string.Key_Repetitive);
                    scope.dismissSafely();
                } else {
                    FragmentActivity activity = scope.getActivity();
                    // Progress is shown only when the host activity is a BaseBindingActivity.
                    if (activity instanceof BaseBindingActivity) {
                        ((BaseBindingActivity)activity).showProgress();
                    }
                    BaseScanModel viewModel = scope.model;
                    LifecycleOwner owner = scope.getViewLifecycleOwner();
                    // This dispatcher wraps the dialog and is handed to both the success consumer
                    // and the failure adapter.
                    ResultDispatcher action = new ResultDispatcher(scope, 18);
                    viewModel.getClass();
                    Group group = new Group(name);
                    // The group is stored on Schedulers.IO through MaterialImageTask over the
                    // model's groupStore, and results arrive bound to the dialog's view lifecycle
                    // owner.
                    Single single = new SingleFromSupplier<>(new MaterialImageTask(
                            viewModel.groupStore, group, 10)).subscribeOn(Schedulers.IO).observeOn(ActivityLifecycle.bind(owner));
                    // On success GroupAddSuccessConsumer receives the same Group instance built
                    // above; errors go to the ResultCallbackAdapter.
                    single.subscribe(new SingleResultObserver<>(
                        new GroupAddSuccessConsumer(action, group),
                        new com.landarix.printer.connect.vm.ResultCallbackAdapter(6, action)));
                }
                return;
            } case 15: {
                GroupSettingDialog scope = (GroupSettingDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // The dialog's listener must be a MultiCallbackListener whose target is the
                // GroupSettingActivity; the deletion works on that activity's GroupModel.
                GroupSettingActivity activity = (GroupSettingActivity)((MultiCallbackListener)scope.listener).target;
                activity.showProgress();
                GroupModel viewModel = activity.viewModel;
                androidx.activity.j_2 route = new androidx.activity.j_2(activity, 18);
                viewModel.cache
                    .getClass();
                // GroupSupplier runs against the model cache and selectedGroupIds on
                // Schedulers.IO, and completion is observed bound to the activity's lifecycle.
                Completable completable = new CompletableFromSupplier(new GroupSupplier(
                    viewModel.cache, viewModel.selectedGroupIds,
                    14)).subscribeOn(Schedulers.IO).observeOn(ActivityLifecycle.bind(activity));
                CallbackAdapter callback = new CallbackAdapter(13, route);
                // The same j_2 instance is given to both the success consumer and the failure
                // adapter.
                completable.subscribe(new CompletableResultObserver(
                    new GroupDeleteSuccessConsumer(viewModel, route, 16), callback));
                // The dialog is dismissed right after subscribing, without waiting for the
                // background work to finish.
                scope.dismissSafely();
                return;
            } case 16: {
                SettingActivity scope = (SettingActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.startActivity(new Intent(scope, PermissionManageActivity.class));
                return;
            } case 17: {
                DecorativeFrameActivity scope = (DecorativeFrameActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.textStylePanel.collapse();
                return;
            } case 18: {
                GreetingCardActivity scope = (GreetingCardActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                scope.textStylePanel.collapse();
                return;
            } case 19: {
                TodoListActivity scope = (TodoListActivity)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // The keyboard helper is collapsed before the list is refreshed.
                scope.keyboardHelper.collapse();
                scope.refreshList();
                return;
            } case 20: {
                PhotoPickerDialog scope = (PhotoPickerDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // callback must be a BusinessCardCallback; its activity's CameraLauncher launches
                // its stored intent through its stored launcher, and the picker closes whether or
                // not a callback exists.
                if (scope.callback != null) {
                    CameraLauncher launcher = ((BusinessCardCallback)scope.callback).activity.flashcamPreview;
                    launcher.launcher.launch(launcher.intent);
                }
                scope.dismissSafely();
                return;
            } case 21: {
                BusinessCardView scope = (BusinessCardView)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                if (scope.elementClickListener != null) {
                    BusinessCardActivity activity = ((BusinessCardViewListener)scope.elementClickListener).activity;
                    BusinessCardViewModel viewModel = activity.businessCardViewModel;
                    // photoType is set to 2 on the view model and the same value is saved under
                    // the "photoFor" key through owner, before the activity's photo picker dialog
                    // opens.
                    viewModel.photoType = 2;
                    viewModel.owner.save(Integer.valueOf(2), "photoFor");
                    activity.photoPickerDialog.show();
                }
                return;
            } case 22: {
                TextStylePanelFragment scope = (TextStylePanelFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // The panel only reports dismissal to its listener; with no listener the click
                // does nothing further.
                if (scope.listener != null) {
                    scope.listener.onDismiss();
                }
                return;
            } case 23: {
                RulerActivity scope = (RulerActivity)target;
                // Each click lowers the length by 10, with no bound checked here; for example 100
                // becomes 90. This branch has no null check or disableClickBriefly call.
                scope.setRulerLength(scope.rulerLength - 10.0f);
                return;
            } case 24: {
                ToolBoxActivity scope = (ToolBoxActivity)target;
                scope.getClass();
                // Opens the ruler screen; this branch skips disableClickBriefly.
                scope.startActivity(new Intent(scope, RulerActivity.class));
                return;
            } case 25: {
                AddWebsiteDialog scope = (AddWebsiteDialog)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // Both inputs are trimmed, so surrounding spaces never reach the URL checks or the
                // view model.
                String origin = ((AddWebsiteDialogBinding)scope.binding).etUrl.getText().toString().trim();
                String name = ((AddWebsiteDialogBinding)scope.binding).etName.getText().toString().trim();
                // The dialog's listener must be an EventDispatcher whose target is the
                // WebsiteListFragment receiving the new site.
                WebsiteListFragment fragment = (WebsiteListFragment)((EventDispatcher)scope.listener).target;
                fragment.getClass();
                if (!URLUtil.isNetworkUrl(origin)) {
                    origin = StringFormatter.format("https://", origin);
                }
                // Patterns.WEB_URL decides validity; a failing value only shows a toast, and this
                // branch does not dismiss the dialog.
                if (Patterns.WEB_URL.matcher(origin).matches()) {
                    fragment.notifyHostSecondary();
                    WebsiteViewModel viewModel = fragment.viewModel;
                    WebsiteUpdateConsumer consumer = new WebsiteUpdateConsumer(fragment, 1);
                    viewModel.getClass();
                    // UrlCallable produces a value from the URL on Schedulers.IO, which
                    // NoteActionDispatcher maps using the name and URL; results are observed bound
                    // to the fragment's lifecycle.
                    Single single = new MappedSingle<>(new SingleFromSupplier<>(new UrlCallable(origin, 9)),
                        new NoteActionDispatcher(viewModel, name, origin)).subscribeOn(Schedulers.IO).observeOn(ActivityLifecycle.bind(fragment));
                    // Success and failure both end at the same WebsiteUpdateConsumer built for the
                    // fragment.
                    single.subscribe(new SingleResultObserver<>(
                        new WebsiteAddConsumer(viewModel, consumer, 16),
                        new FailureCallbackAdapter(10, consumer)));
                } else {
                    ToastUtil.show(R.string.Key_EnterWebsiteLink);
                }
                return;
            } case 26: {
                WebBrowseFragment scope = (WebBrowseFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // The soft keyboard is hidden from the URL field before the browser is reset.
                KeyboardUtil.hideSoftInputFromView(((WebpageBrowseFragmentBinding)scope.binding).etUrl);
                // editorListener must be an ActivityCallbackAdapter whose target is the
                // WebpagePrintActivity.
                if (scope.editorListener != null) {
                    ((WebpagePrintActivity)((ActivityCallbackAdapter)scope.editorListener).target).resetBrowser();
                }
                return;
            } default: {
                // Reached by every action code outside 0 to 26.
                WebsiteListFragment scope = (WebsiteListFragment)target;
                scope.getClass();
                ViewUtil.disableClickBriefly(view);
                // Each click flips selection mode: the button reads Done while selecting and
                // Manage otherwise, and the adapter's own flag is set to match.
                scope.selectionMode = !scope.selectionMode;
                scope.manageButton.setText(scope.selectionMode ? R.string.Key_Done : R.string.Key_Manage);
                WebsiteAdapter adapter = scope.websiteAdapter;
                adapter.selectionMode = scope.selectionMode;
                // The Integer payload 1 is delivered to the adapter's onBindViewHolder payload
                // list for the notified rows.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount() - 1, Integer.valueOf(1));
                return;
            }
        }
    }

}
