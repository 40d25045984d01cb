/*
 * Photo picker screen that returns the paths of the selected images. initArguments reads the
 * launch extras and fills the PrintSelectionModel, and it must have run before the onCreate code
 * below, which reads viewModel, cropIntent and nextIntent. The selection lives in viewModel.items
 * and is kept in saved state under "selectedPhotoList". A single pick (maxCount 1) is confirmed as
 * soon as an image is added. A multi-pick shows the selected panel, a count badge and a finish
 * button. confirmSelection forwards the paths to resultLauncher when a next intent was given;
 * otherwise it returns them with RESULT_OK and closes the activity.
 */
package com.landarix.photograph.album.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.e_2;
import androidx.lifecycle.a0_2;

import app.action.ClickDispatcher2;

import app.album2.ImageGridAdapter;
import app.album2.ThemeImageAdapter;

import app.viewer.material.BaseBindingActivity;
import app.viewer.material.ResultDispatcher;

import album.bridge.AlbumAdapterListener;
import album.bridge.AlbumItemListener;
import album.bridge.AlbumResultCallback;
import album.bridge.AlbumStateObserver;
import album.bridge.ImagePathContract;
import album.bridge.ImagePathListContract;

import app.material.callback.DispatchCallback;

import app.camera.CameraLauncher;

import capture.config.CaptureConstants;

import com.landarix.basicres.hepler.ThemePermissionHelper;
import com.landarix.basicres.view.widget.toolbar.ThemeToolbar;
import com.landarix.eprinter.R;
import com.landarix.photograph.databinding.AlbumActivityBinding;

import app.tattoo2.ClickDispatcher;

import app.enlightenment.ui.MappingFunction;

import java.util.ArrayList;
import java.util.stream.Collectors;

import ui.album.AlbumPopupWindow;

import printSelection.PrintSelectionModel;

import app.session.Session;

public class AlbumActivity extends BaseBindingActivity<AlbumActivityBinding> {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Storage permission is requested in onStart, through this helper.
        permissionHelper = new ThemePermissionHelper(this, true, ThemePermissionHelper.PermissionType.STORAGE);

        // selectionEnabled mirrors the captureEnable extra, so a camera launcher exists only when
        // capture was requested.
        if (viewModel.selectionEnabled) {
            ResultDispatcher resultDispatcher = new ResultDispatcher(this, 27);
            CameraLauncher launcher = new CameraLauncher(this, resultDispatcher);
            Intent launchIntent = launcher.intent;
            launchIntent.putExtra("saveDirPath", CaptureConstants.CAPTURE);
            launchIntent.putExtra("showPreview", true);
            cameraLauncher = launcher;
        }

        // 根据是否设置裁切 Act 来创建 Launcher
        if (viewModel.maxCount == 1 && cropIntent != null) {
            // A crop step is used only for a single pick, and only when a crop intent was passed
            // in.
            cropLauncher = s(new AlbumResultCallback(this), new ImagePathContract(this));
        }

        // 设置了 nextIntent 时创建跳转用的 Launcher
        if (nextIntent != null) {
            resultLauncher = s(new DispatchCallback(this, 15),
                new ImagePathListContract(this));
        }

        toolbar = findViewById(R.id.toolbar);
        titleLayout = findViewById(R.id.ll_album_title);
        albumNameView = findViewById(R.id.tv_album_name);
        indicatorView = findViewById(R.id.iv_album_indicator);

        folderAdapter = new ImageGridAdapter();
        ((AlbumActivityBinding) binding).rvAlbumImg.setAdapter(folderAdapter);

        // photoAdapter is created only for multi-pick. Every later use checks it for null or sits
        // behind the same maxCount > 1 test.
        if (viewModel.maxCount > 1) {
            ((AlbumActivityBinding) binding).tvMessage.setText(getString(R.string.Key_PhotoSelection, viewModel.maxCount));

            photoAdapter = new ThemeImageAdapter(viewModel.items);
            ((AlbumActivityBinding) binding).rvSelected.setAdapter(photoAdapter);
        } else {
            ((AlbumActivityBinding) binding).clSelectedPanel.setVisibility(View.GONE);
        }

        // Shows the count of any selection restored from saved state or passed in the intent.
        updateSelectionBadge();

        titleLayout.setOnClickListener(new ClickDispatcher2(this, 12));
        folderAdapter.listener = new AlbumAdapterListener(this);
        if (viewModel.maxCount > 1) {
            photoAdapter.listener = new AlbumItemListener(this);
            ((AlbumActivityBinding) binding).btnFinish.setOnClickListener(new ClickDispatcher(this, 13));
        }

        viewModel.resultLiveData.e(this, new AlbumStateObserver(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so it does not outlive the activity.
        if (albumPopup != null && albumPopup.isShowing())
            albumPopup.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only a multi-pick has a photoAdapter, so both updates below are skipped for a single
        // pick.
        ArrayList<String> newSelected = intent.getStringArrayListExtra("selectedList");

        // 刷新已选列表数据和角标
        if (newSelected != null && photoAdapter != null) {
            viewModel.replaceItems(newSelected);
            photoAdapter.notifyDataSetChanged();
            updateSelectionBadge();
        }

        // Runs after the replacement above, so a new intent that carries both extras ends with an
        // empty selection.
        if (intent.getBooleanExtra("isClearSelectedList", false) && photoAdapter != null &&
            viewModel.items != null && !viewModel.items.isEmpty()) {

            viewModel.items.clear();
            photoAdapter.notifyDataSetChanged();
            updateSelectionBadge();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The permission request, with its callback, is made only while no pending items are held.
        if (viewModel.pendingItems.isEmpty())
            permissionHelper.request(new AlbumResultCallback(this));
    }

    @Override
    public final void initArguments() {
        Intent intent = getIntent();
        // Defaults: no capture and a single pick when the extras are missing.
        boolean captureEnable = intent.getBooleanExtra("captureEnable", false);
        int maxSelectCount = intent.getIntExtra("maxSelectCount", 1);

        ArrayList<String> initSelect = intent.getStringArrayListExtra("selectedList");
        cropIntent = intent.getParcelableExtra("cropIntent");
        cropArgsResultKey = intent.getStringExtra("cropArgsResultKey");
        nextIntent = intent.getParcelableExtra("nexIntent");
        nextArgsKey = intent.getStringExtra("nexArgsKey");

        // 初始化 ViewModel，设置拍照状态、最大数量、选中列表
        viewModel = getViewModel(PrintSelectionModel.class);
        selectionModel = viewModel;
        viewModel.selectionEnabled = captureEnable;
        viewModel.limitSelection = captureEnable;
        viewModel.maxCount = maxSelectCount;
        viewModel.items = new ArrayList<>();
        a0_2 savedState = viewModel.owner;
        // A saved list takes priority over the intent's list. The intent's list is used only for a
        // multi-pick and is mapped into Session items.
        if (savedState.a.containsKey("selectedPhotoList"))
            viewModel.items = (ArrayList<Session>) savedState.a.get("selectedPhotoList");
        else if (maxSelectCount > 1 && initSelect != null && !initSelect.isEmpty())
            viewModel.items = (ArrayList<Session>) initSelect.stream()
                .map(new MappingFunction(12)).collect(Collectors.toList());
        // The list is passed back under the same key that the check above reads.
        savedState.e(viewModel.items, "selectedPhotoList");
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageGridAdapter folderAdapter;
    public ThemeImageAdapter photoAdapter;
    public AlbumPopupWindow albumPopup;
    public CameraLauncher cameraLauncher;
    public e_2 cropLauncher;
    public e_2 resultLauncher;

    public PrintSelectionModel viewModel;
    /** viewModel under the name the album popup's callbacks use. */
    public PrintSelectionModel selectionModel;
    public Intent cropIntent;
    public String cropArgsResultKey;
    public Intent nextIntent;
    public String nextArgsKey;
    public ThemePermissionHelper permissionHelper;
    public ThemeToolbar toolbar;
    public LinearLayout titleLayout;
    public TextView albumNameView;
    public ImageView indicatorView;

    /**
     * A photo was added (or taken out of a multi-pick): a single pick returns it at once;
     * otherwise the selected list and its count follow.
     */
    public final void onImageAdded() {
        // A single pick skips the panel and returns the result at once.
        if (viewModel.maxCount == 1) {
            confirmSelection();
            return;
        }
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
        updateSelectionBadge();
    }

    /**
     * With nothing selected, the count is hidden and the finish button is disabled; otherwise the
     * count is shown and the button is enabled.
     */
    public final void updateSelectionBadge() {
        int selectedCount = viewModel.items.size();
        if (selectedCount == 0) {
            ((AlbumActivityBinding) binding).tvSelectedCount.setVisibility(View.GONE);
            ((AlbumActivityBinding) binding).btnFinish.setEnabled(false);
        } else {
            ((AlbumActivityBinding) binding).tvSelectedCount.setVisibility(View.VISIBLE);
            ((AlbumActivityBinding) binding).tvSelectedCount.setText(String.valueOf(selectedCount));
            ((AlbumActivityBinding) binding).btnFinish.setEnabled(true);
        }
    }

    /**
     * Each selected item is mapped to a string path. When a next intent was given, the list goes
     * to resultLauncher and the activity stays open; otherwise it is returned under "selectedList"
     * and the activity finishes.
     */
    public final void confirmSelection() {
        ArrayList<String> selected = (ArrayList<String>) viewModel.items.stream()
            .map(new MappingFunction(11)).collect(Collectors.toList());
        if (resultLauncher != null) {
            resultLauncher.a(selected);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra("selectedList", selected);
            setResult(Activity.RESULT_OK, result);
            finish();
        }
    }
}
