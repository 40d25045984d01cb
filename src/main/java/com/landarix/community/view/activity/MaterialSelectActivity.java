/*
 * Lets the user pick materials from a post. One list shows every material and the other shows the
 * selection held in the view model, and the confirm button is only enabled while something is
 * selected. readIntentExtras reads the same "contentId" and "materialList" extras that
 * CommunityPrintActivity.createIntent writes, storing the id as the view model's title. The static
 * helpers take the activity as an argument: one refreshes the selection badge and button, the
 * other loads a material's image and reports the material to the repository.
 */
package com.landarix.community.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import account.AccountInfo;
import app.feed.ContentImageAdapter2;
import app.feed.MaterialSelectAdapter;
import app.viewer.material.BaseBindingActivity;
import bitmap.BitmapCallback;
import listeners.SwitchClickListener;
import app.image.ImageLoader;
import app.callback3.ActionConsumer;
import lambdas.ResultMapper;
import app.dispatch.MaterialSelectHolder;
import app.dispatch.MaterialSelectItemListener;
import observers.ActionObserver;
import streams.CallHandle;

import com.landarix.community.databinding.CommMaterialSelectActivityBinding;
import com.landarix.community.model.entity.ContentMaterial;
import com.landarix.eprinter.R;

import java.util.Collections;
import java.util.List;

import community.MaterialSelectionViewModel;

public class MaterialSelectActivity extends BaseBindingActivity<CommMaterialSelectActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public MaterialSelectionViewModel viewModel;
    public MaterialSelectAdapter candidateAdapter;
    public ContentImageAdapter2 selectedAdapter;

    /**
     * With 0 selected, the badge is hidden and confirm disabled; with 3 selected, the badge shows
     * "3" and confirm is enabled.
     */
    public static void updateSelectionCount(MaterialSelectActivity activity) {
        int count = activity.viewModel.selectedMaterials.size();
        if (count == 0) {
            activity.binding.countText.setVisibility(View.GONE);
            activity.binding.btnConfirm.setEnabled(false);
        } else {
            activity.binding.countText.setVisibility(View.VISIBLE);
            activity.binding.countText.setText(String.valueOf(count));
            activity.binding.btnConfirm.setEnabled(true);
        }
    }

    /**
     * Loads the material's image into the given view, then reports the single material id with the
     * user id and content title. Nothing here changes selectedMaterials.
     */
    public static void selectMaterial(MaterialSelectActivity activity, ContentMaterial material, ImageView view) {
        ImageLoader.loadBitmap(activity, material.url, new BitmapCallback(activity, view, 1));
        MaterialSelectionViewModel viewModel = activity.viewModel;
        String materialId = material.id;
        String userId = AccountInfo.getUserId();
        List<String> ids = Collections.singletonList(materialId);
        CallHandle call = viewModel.repository.reportMaterials(viewModel.title, userId, ids);
        call.subscribe(new ActionObserver(new ActionConsumer(7), new ResultMapper(8)));
    }

    @Override
    public final void readIntentExtras() {
        Intent intent = getIntent();
        String contentId = intent.getStringExtra("contentId");
        List<ContentMaterial> materials = intent.getParcelableArrayListExtra("materialList");

        // The content id is kept as title because reportMaterials takes it as its first argument.
        viewModel = createViewModel(MaterialSelectionViewModel.class);
        viewModel.title = contentId;
        viewModel.materials = materials;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.messageText.setText(getString(R.string.Key_PhotoSelection, 10));

        // materialList shows all materials and selectedList shows the selection.
        candidateAdapter = new MaterialSelectAdapter(viewModel.materials);
        binding.materialList.setAdapter(candidateAdapter);
        selectedAdapter = new ContentImageAdapter2(viewModel.selectedMaterials);
        binding.selectedList.setAdapter(selectedAdapter);

        // Both listeners hold this activity, so item clicks can reach the static helpers above.
        candidateAdapter.listener = new MaterialSelectHolder(this);
        selectedAdapter.listener = new MaterialSelectItemListener(this);
        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 12));
    }
}
