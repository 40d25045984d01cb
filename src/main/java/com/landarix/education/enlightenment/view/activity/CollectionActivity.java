/*
 * Shows the user's collected groups and lets them be removed in a manage mode. loadCollections
 * fetches the list into the view model and refreshes the list, the manage button and the delete
 * bar. The toolbar button flips viewModel.hasMore, which serves as the manage-mode flag that
 * updateManageMode applies to the bar and the adapter. The selection lives in
 * viewModel.selectedIds, shared with the adapter, and updateDeleteButton derives the select-all
 * state and the delete count from it. Returning from a group's detail screen reloads the list.
 */
package com.landarix.education.enlightenment.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.activity.l_2;
import androidx.activity.result.e_2;
import androidx.fragment.app.FragmentManager;

import app.material.MaterialGroupSelectAdapter;
import app.ui.listener.ActionDispatcher;
import app.viewer.material.ResultDispatcher;
import listeners.SwitchClickListener;
import app.viewer.material.BaseBindingActivity;
import ui.dialog2.ThemeDialog;
import lifecycle.ActivityLifecycle;
import app.network.ApiTransforms;
import app.placeholder.PlaceholderWrapper;
import app.enlightenment.material.MaterialGroupListViewModel;

import com.landarix.education.databinding.EnliCollectionActivityBinding;
import com.landarix.eprinter.R;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;

import java.util.List;

import uj.f_2;

import yj.k_2;

/**
 * Lists collected groups; in manage mode items are selected and deleted.
 */
public class CollectionActivity extends BaseBindingActivity<EnliCollectionActivityBinding> {
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_CODE = 0;

    public e_2 resultLauncher;
    public TextView manageButton;
    public MaterialGroupSelectAdapter adapter;
    public PlaceholderWrapper recyclerHelper;
    public ThemeDialog deleteDialog;
    public MaterialGroupListViewModel viewModel;

    @Override
    public final void initData() {
        viewModel = getViewModel(MaterialGroupListViewModel.class);
    }

    /**
     * Pending requests are cancelled first so an older response cannot overwrite the list after a
     * newer load.
     */
    public final void loadCollections() {
        cancelRequests();
        MaterialGroupListViewModel model = this.viewModel;
        // refreshes the list and the manage bar once the request has finished
        Runnable onLoaded = () -> {
            adapter.notifyDataSetChanged();
            updateManageMode();
            updateDeleteButton();
        };
        new k_2<>(ApiTransforms.wrap(model.repository.api.getCollections()), response -> response.data)
                .c(ActivityLifecycle.bind(this))
                .a(new f_2<>(groups -> {
                    // The list is cleared and refilled in place rather than replaced, so any
                    // holder of this same list object sees the new contents.
                    model.groups.clear();
                    model.groups.addAll((List<MaterialGroup>) groups);
                    onLoaded.run();
                    new ResultDispatcher(this, 8).accept(true);
                }, error -> {
                    // A failed load still refreshes the views, so the bar and buttons match
                    // whatever the list currently holds.
                    onLoaded.run();
                    new ResultDispatcher(this, 8).accept(false);
                }));
    }

    public final void updateDeleteButton() {
        // Example: 4 groups with 4 selected checks select-all; with 0 groups and 0 selected it
        // stays unchecked because of the size > 0 guard.
        int collectionSize = viewModel.groups.size();
        int selectedSize = viewModel.selectedIds.size();
        binding.manageBar.selectAll.setChecked(collectionSize > 0 && collectionSize == selectedSize);

        StringBuilder buttonText = new StringBuilder(getString(R.string.Key_Delete));
        // With 2 selected the button is enabled and reads the delete label followed by "(2)"; with
        // none it shows the bare label and is disabled.
        if (selectedSize > 0) {
            binding.manageBar.deleteButton.setEnabled(true);
            buttonText.append("(");
            buttonText.append(selectedSize);
            buttonText.append(")");
        } else {
            binding.manageBar.deleteButton.setEnabled(false);
        }
        binding.manageBar.deleteButton.setText(buttonText);
    }

    public final void updateManageMode() {
        // hasMore is the manage-mode flag here, toggled by the toolbar button in onCreate.
        if (viewModel.hasMore) {
            manageButton.setText(R.string.Key_Cancel);
            binding.manageBar.root.setVisibility(View.VISIBLE);
        } else {
            manageButton.setText(R.string.Key_Manage);
            binding.manageBar.root.setVisibility(View.GONE);
        }

        // Manage is unavailable while the list is empty, whatever the mode.
        manageButton.setEnabled(!viewModel.groups.isEmpty());

        adapter.selectionMode = viewModel.hasMore;
        // The payload 1 rebinds every visible row partially, so rows can switch selection mode
        // without a full rebind.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        GroupDetailActivity.GroupDetailContract contract = new GroupDetailActivity.GroupDetailContract();
        // Any result from the group detail screen triggers a reload, because the group may have
        // been collected or uncollected there.
        resultLauncher = (e_2) registerForResult(result -> loadCollections(), contract);

        manageButton = binding.toolbar.addRightText(R.string.Key_Manage);
        // Stays disabled until a load finds at least one group.
        manageButton.setEnabled(false);

        // Relies on viewModel already being set by initData; the adapter and this screen share the
        // same selectedIds set.
        adapter = new MaterialGroupSelectAdapter(viewModel.selectedIds);
        binding.rvGroupList.setAdapter(adapter);
        recyclerHelper = new PlaceholderWrapper(binding.rvGroupList);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag is the same one assigned below, so after the activity is recreated the lookup
        // finds the dialog registered under it.
        ThemeDialog dialog = (ThemeDialog) l_2.g(fragmentManager.findFragmentByTag("DeleteConfirm"));
        dialog.fragmentManager = fragmentManager;
        dialog.tag = "DeleteConfirm";
        dialog.negativeText = getString(R.string.Key_ConfirmDelete);
        dialog.buttonColor = getColor(R.color.colorRed);
        dialog.neutralText = getString(R.string.Key_Delete);
        deleteDialog = dialog;

        manageButton.setOnClickListener(v -> {
            viewModel.hasMore = !viewModel.hasMore;
            updateManageMode();
        });
        // A tap opens the group, or in manage mode selects it (the groups themselves, which the
        // delete sends by id).
        adapter.listener = new ActionDispatcher(this, 12);
        binding.manageBar.selectAll.setOnClickListener(new SwitchClickListener(this, 17));
        binding.manageBar.deleteButton.setOnClickListener(v -> deleteDialog.show());
        // The confirmed delete removes the selected groups on the server, then from the list.
        deleteDialog.resultListener = new j_2(this, 6);

        // Runs last because the load callbacks touch the adapter, the manage button and the bar,
        // which must already exist.
        loadCollections();
    }
}
