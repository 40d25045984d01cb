/*
 * Hosts a print preview over an empty layout. createIntent packs a group id and an ArrayList copy
 * of the materials, and initData moves both into ContinuousPaperPrintViewModel. onCreate builds a
 * PrintPreviewFragment from that view model, sets its flags and listener, then enters the preview.
 * Releasing the preview finishes the activity.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import app.viewer.material.BaseBindingActivity;
import app.callback2.DispatchingListener;
import app.preview.ImagePreviewFragment;
import app.preview.PrintPreviewFragment;
import app.enlightenment.material.ContinuousPaperPrintViewModel;
import com.landarix.basicres.databinding.EmptyActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;

import java.util.ArrayList;
import java.util.List;

public class NormalPrintActivity extends BaseBindingActivity<EmptyActivityBinding> {

    public static Intent createIntent(BaseBindingActivity activity, String groupId, List<Material> materials) {
        return new Intent(activity, NormalPrintActivity.class)
                .putExtra("groupId", groupId)
                .putParcelableArrayListExtra("materialList", new ArrayList<>(materials));
    }

    public ContinuousPaperPrintViewModel viewModel;

    @Override public final void initData() {
        Intent i = getIntent();
        String groupId = i.getStringExtra("groupId");
        ArrayList<Material> materials = i.getParcelableArrayListExtra("materialList");

        viewModel = getViewModel(ContinuousPaperPrintViewModel.class);
        viewModel.groupId = groupId;
        viewModel.materials = materials;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁用截图
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        PrintPreviewFragment printPreviewFragment = ImagePreviewFragment.newInstance(
                this, viewModel, new DispatchingListener(this, 13));
        // The fragment is made non-cancelable with allowScreenshots set to true, and both are set
        // before enterPreview so the preview starts with them.
        printPreviewFragment.cancelable = false;
        printPreviewFragment.allowScreenshots = true;
        // Releasing the preview finishes the activity, since the activity shows nothing besides
        // the preview.
        printPreviewFragment.previewActionListener = new PrintPreviewFragment.PreviewActionListener() {
            @Override
            public void onRelease() {
                finish();
            }
        };
        printPreviewFragment.enterPreview(this);
    }
}
