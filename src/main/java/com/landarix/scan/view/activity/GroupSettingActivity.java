/*
 * A screen that lists groups in a selection list, with a check box, a delete button and a settings
 * dialog. onCreate builds the adapter over the view model's selected ids, looks up the dialog and
 * wires the listeners. It then shows loading and requests the group list from the repository, with
 * the request bound to this activity. updateViews enables the check box and the delete button only
 * when groups exist, and it hides loading. The nested contract starts this screen and turns its
 * result into a flag that tells whether a group was deleted.
 */
package com.landarix.scan.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.o_2;
import androidx.fragment.app.b0_2;

import com.landarix.scan.databinding.GroupSettingActivityBinding;

import groupdialog.GroupSettingDialog;
import app.dialog2.EventDispatcher;
import app.dispatch2.MultiCallbackListener;
import app.material2.ActionRunnable;
import app.callback3.ModelObserver;
import app.document.viewer.CheckedChangeListener;
import scanGallery.GroupSelectionAdapter;
import guide.GuideClickListener;
import lifecycle.ActivityLifecycle;
import scan.batchprint.GroupModel;
import app.viewer.material.BaseBindingActivity;

public class GroupSettingActivity extends BaseBindingActivity<GroupSettingActivityBinding> {
    public static final int DEFAULT_CODE = 0;

    public static final int DEFAULT_INDEX = 0;
    public GroupSelectionAdapter groupAdapter;
    /** groupAdapter under the name the selection callbacks use. */
    public GroupSelectionAdapter adapter;
    public GroupSettingDialog settingDialog;
    public GroupModel viewModel;

    @Override
    public final void initViewModel() {
        viewModel = getViewModel(GroupModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both adapter fields hold the one adapter instance, built over the model's
        // selectedGroupIds.
        GroupSelectionAdapter adapter = this.adapter = groupAdapter = new GroupSelectionAdapter(this.viewModel.selectedGroupIds);
        binding.rvGroupList.setAdapter(adapter);

        b0_2 fragmentManager = z();
        String name = GroupSettingDialog.class.getName();
        // The dialog is looked up by its class name as the tag; a new GroupSettingDialog is passed
        // as the fallback.
        GroupSettingDialog dialog = (GroupSettingDialog) o_2.y0(fragmentManager.C(name), new GroupSettingDialog());
        dialog.fragmentManager = fragmentManager;
        dialog.tag = name;
        settingDialog = dialog;

        binding.cbSelect.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        binding.ivDelete.setOnClickListener(new GuideClickListener(this, 8));
        groupAdapter.clickListener = new EventDispatcher(this, 6);
        settingDialog.listener = new MultiCallbackListener(this, 29);

        // Loading is shown before the request is sent; updateViews hides it.
        showLoading();
        GroupModel model = this.viewModel;
        ActionRunnable onGroupList = new ActionRunnable(this, 16);
        model.groupRepository.getGroupList()
                .c(ActivityLifecycle.bind(this))
                .d(new ModelObserver(model, onGroupList, 8));
    }

    /** After the groups are (re)loaded: picking and deleting only make sense while there are groups. */
    public final void updateViews() {
        // A null list counts as empty, so both controls are disabled.
        boolean hasGroups = viewModel.groups != null && !viewModel.groups.isEmpty();
        binding.cbSelect.setEnabled(hasGroups);
        binding.ivDelete.setEnabled(hasGroups);
        hideLoading();
    }

    public static final class GroupSettingResultContract extends c.a_2 {

        @Override
        public final Intent a(ComponentActivity context, Object input) {
            // The input is ignored; the screen always opens with no extras.
            return new Intent(context, GroupSettingActivity.class);
        }

        @Override
        public final Object c(int resultCode, Intent intent) {
            // True only for RESULT_OK with an intent whose isDeleteGroup extra is true. A cancel,
            // a null intent or a missing extra all give false.
            return resultCode == Activity.RESULT_OK && intent != null && intent.getBooleanExtra("isDeleteGroup", false);
        }
    }
}
