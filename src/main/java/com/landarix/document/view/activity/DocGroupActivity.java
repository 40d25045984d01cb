/*
 * Runs the document home screen: a tabbed, non-swipeable view pager of document pages, a manage
 * mode with select-all and delete, an import dialog, an upload button with a hint popup, and a
 * system file picker built on ACTION_OPEN_DOCUMENT. onCreate wires everything in order: the
 * picker, the pager and tabs, the dialogs, then the click and result listeners and the view-model
 * observers. Below Android R a storage permission request runs before the start-up action; from R
 * onward the action runs at once. The upload hint is attempted at the end of onCreate and deferred
 * to the root view's queue when the view is not yet measured.
 */
package com.landarix.document.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.b_2;
import androidx.activity.l_2;
import androidx.activity.o_2;
import androidx.activity.result.e_2;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.document.databinding.DocGroupActivityBinding;
import com.landarix.eprinter.R;

import document.ui.DocTypeMapper;

import app.viewer.material.BaseBindingActivity;

import c.a_2;

import app.callback3.ArrayListCollector;
import app.callback3.MultiListenerDispatcher;

import app.clicks.ClickDispatcher;

import ui.dialog2.ThemeDialog;

import app.dispatch.ActivityResultConsumer;

import listeners.ActionClickListener;
import listeners.SwitchClickListener;

import app.paper.PaperTypeManager;

import app.document.dialog.OpenDocumentDialog;

import popup.UploadHintPopup;

import prefs.EventLogger;
import prefs.RequestCallback;

import app.callback2.DispatchingListener;

import app.ui.listeners.ViewClickDispatcher;

import viewer.DocBackPressedCallback;
import viewer.DocOpenListener;
import viewer.PageChangeCallback;
import viewer.ResultObserver;

import app.action2.DocumentViewModel;

import x4.h_2;

/**
 * 文档首页
 */
@Route(path = "/Document/Home")
public class DocGroupActivity extends BaseBindingActivity<DocGroupActivityBinding> {
    public static final int DEFAULT_FLAGS = 0;

    public DocumentViewModel viewModel;

    /**
     * Launcher for OpenDocumentContract; also referenced as pickFileLauncher.
     */
    public e_2 documentPicker;
    public DocTypeMapper pageAdapter;
    public ThemePermissionHelper permissionHelper;

    public TextView manageButton;

    public OpenDocumentDialog listFragment;
    public ThemeDialog deleteConfirmDialog;
    /** The same dialogs and launcher, under the names the shared dispatchers use. */
    public ThemeDialog deleteDialog;
    public OpenDocumentDialog openDialog;
    public e_2 pickFileLauncher;
    public ThemeDialog sizeLimitDialog;

    public UploadHintPopup uploadHintPopup;

    public DocBackPressedCallback backPressedCallback;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(DocumentViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The storage permission helper is created only below Android R.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionHelper = new ThemePermissionHelper(this, false, ThemePermissionHelper.PermissionType.STORAGE);
        }

        documentPicker = (e_2) s(new ResultObserver(this), new OpenDocumentContract());
        manageButton = binding.titleBar.addTextMenu(R.string.Key_Manage);
        // Starts disabled, as does the delete button further down.
        manageButton.setEnabled(false);
        pageAdapter = new DocTypeMapper(this, PaperTypeManager.isMultiPaperType());
        binding.viewPager.setAdapter(pageAdapter);
        // Swiping is turned off, so pages change only through the tabs or code.
        binding.viewPager.setUserInputEnabled(false);

        binding.tabIndicator.attach(binding.tabLayout, binding.viewPager);
        new h_2(binding.tabLayout, binding.viewPager, new DispatchingListener(this, 10)).a();
        binding.manageBar.btnDelete.setEnabled(false);

        // 弹窗
        FragmentManager fm = z();
        // Each dialog is given the fragment manager and the same tag string that is passed to its
        // lookup.
        listFragment = (OpenDocumentDialog) o_2.y0(fm.C(OpenDocumentDialog.class.getName()), new OpenDocumentDialog());
        listFragment.fragmentManager = fm;
        listFragment.tag = OpenDocumentDialog.class.getName();
        deleteConfirmDialog = (ThemeDialog) l_2.g(fm.C("DeleteConfirm"));
        deleteConfirmDialog.fragmentManager = fm;
        deleteConfirmDialog.tag = "DeleteConfirm";
        deleteDialog = deleteConfirmDialog;
        openDialog = listFragment;
        pickFileLauncher = documentPicker;
        // The delete confirmation uses red for its action button.
        deleteConfirmDialog.negativeText = getString(R.string.Key_DocumentDeleate);
        deleteConfirmDialog.buttonColor = getColor(R.color.colorRed);
        deleteConfirmDialog.neutralText = getString(R.string.Key_Delete);
        fm = z();
        sizeLimitDialog = (ThemeDialog) l_2.g(fm.C("SizeLimitConfirm"));
        sizeLimitDialog.fragmentManager = fm;
        sizeLimitDialog.tag = "SizeLimitConfirm";
        sizeLimitDialog.title = getString(R.string.Key_Document_Limit);
        sizeLimitDialog.negativeText = getString(R.string.Key_Document_Limittps);
        sizeLimitDialog.buttonColor = getColor(R.color.textColorPrimary);
        sizeLimitDialog.neutralText = getString(R.string.Key_OK);
        sizeLimitDialog.buttonColor = getColor(R.color.colorAccent);
        // The size-limit dialog shows a single OK button; of its two buttonColor assignments, the
        // later one is in effect.
        sizeLimitDialog.showTwoButtons = false;

        manageButton.setOnClickListener(new SwitchClickListener(this, 14));

        binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
        binding.btnUpload.setOnClickListener(new ViewClickDispatcher(this, 7));
        // The import button offers the document sources (other apps, local files, import steps).
        binding.btnImport.setOnClickListener(v -> listFragment.show());
        binding.manageBar.btnSelectAll.setOnClickListener(new ClickDispatcher(this, 13));
        binding.manageBar.btnDelete.setOnClickListener(new ActionClickListener(this, 9));
        listFragment.listener = new DocOpenListener(this);
        deleteConfirmDialog.resultListener = new ActivityResultConsumer(this, 2);
        backPressedCallback = new DocBackPressedCallback(this);
        h.b(backPressedCallback);
        viewModel.documentData.e(this, new MultiListenerDispatcher(this, 10));
        viewModel.resultData.e(this, new ResultObserver(this));
        g1_2 action = new g1_2(this, 7);
        // Same version check as the helper's creation, so permissionHelper is non-null in this
        // branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionHelper.request(new RequestCallback(action));
        } else {
            // From Android R onward the start-up action runs without a permission request.
            action.run();
        }
        showUploadHint();
    }

    public final void finishLoading() {
        hideProgress();
    }

    public final void showUploadHint() {
        // A width of 0 means the root has not been laid out yet, so the popup cannot be anchored;
        // the work is posted to the root view instead of being done now.
        if (binding.rootView.getWidth() == 0) {
            binding.rootView.post(new b_2(this, 12));
        } else if (EventLogger.get("Document", "showUploadHint", true)) {
            // Created once and then reused; a finishing activity gets no new popup.
            if (uploadHintPopup == null && !isFinishing()) {
                uploadHintPopup = new UploadHintPopup(this, new ArrayListCollector(11));
            }
            // The isShowing check keeps a repeated call from showing the popup twice.
            if (uploadHintPopup != null && !uploadHintPopup.isShowing() && !isFinishing()) {
                uploadHintPopup.showAt(binding.btnUpload, 2, 0);
            }
        }
    }

    /**
     * Builds the system picker request and turns its result into the chosen document Uri.
     */
    public static final class OpenDocumentContract extends a_2 {
        @Override
        public final Intent a(ComponentActivity context, Object input) {
            // setType allows any type while the MIME types extra narrows what the picker offers;
            // the OPENABLE category limits results to files that can be opened as streams.
            return new Intent("android.intent.action.OPEN_DOCUMENT")
                    .addCategory("android.intent.category.OPENABLE")
                    .putExtra("android.intent.extra.MIME_TYPES", o_2.r)
                    .setType("*/*");
        }

        @Override
        public final Object c(int resultCode, Intent intent) {
            // resultCode is not checked: a null intent, as on cancel, gives null, and otherwise
            // the data Uri is returned.
            return intent == null ? null : intent.getData();
        }
    }
}
