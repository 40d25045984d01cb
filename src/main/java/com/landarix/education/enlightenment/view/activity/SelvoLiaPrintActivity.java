/*
 * Hosts a print preview for a group's materials inside an otherwise empty screen. createIntent
 * packs the group id and the materials into an Intent, initData moves them into the view model,
 * and onCreate opens a preview fragment bound to that view model. A started print sets RESULT_OK,
 * and the screen closes once the preview is released.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.landarix.basicres.databinding.EmptyActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;

import app.viewer.material.BaseBindingActivity;
import app.preview.ListPreviewFragment;
import app.ui.listener.ActionDispatcher;
import app.preview.PrintPreviewFragment;
import app.enlightenment.material.MaterialCardPrintViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelvoLiaPrintActivity extends BaseBindingActivity<EmptyActivityBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * The materials are copied into an ArrayList because the parcelable-list extra needs that
     * type; each Material is written through its own Parcelable code.
     */
    public static Intent createIntent(BaseBindingActivity context, String groupId, List<Material> materials) {
        return new Intent(context, SelvoLiaPrintActivity.class)
                .putExtra("groupId", groupId)
                .putParcelableArrayListExtra("materialList", new ArrayList<>(materials));
    }

    public MaterialCardPrintViewModel viewModel;

    @Override
    public final void initData() {
        Intent intent = getIntent();
        String groupId = intent.getStringExtra("groupId");
        // Null when the intent carries no materialList extra, in which case the view model gets
        // null materials.
        ArrayList<Material> materialList = intent.getParcelableArrayListExtra("materialList");

        viewModel = getViewModel(MaterialCardPrintViewModel.class);
        viewModel.groupId = groupId;
        viewModel.materials = materialList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disable screenshots
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        ListPreviewFragment fragment = ListPreviewFragment.newInstance(this, viewModel, new ActionDispatcher(this, 11));
        // The preview cannot be dismissed by cancelling, so the screen ends only through
        // onRelease.
        fragment.cancelable = false;
        fragment.allowScreenshots = true;
        fragment.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            // A started print only marks success; finishing is left to onRelease.
            @Override
            public void onPrintStart() {
                setResult(RESULT_OK);
            }

            @Override
            public void onRelease() {
                finish();
            }
        };
        // Entering the preview comes last, after the listener and flags are set, so none of its
        // callbacks can be missed.
        fragment.enterPreview(this);
    }
}
