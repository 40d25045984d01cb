/*
 * Lets the user choose materials from a group's list. initData puts the intent's group id and
 * material list into MaterialSelectionViewModel. onCreate binds one adapter over those materials
 * and another over the view model's selectedMaterials, and updateSelectionState keeps the count
 * badge and confirm button in step with how many are selected. submitMaterial downloads one
 * material's image for a given view and reports that material's use for the group and the current
 * user. Both helpers are static and take the activity as a parameter.
 */
package com.landarix.education.enlightenment.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import account.UserUtil;
import app.material.SelectMaterialAdapter;
import app.material.ThemeImageAdapter;
import app.viewer.material.BaseBindingActivity;
import app.callback3.ArrayListCollector;
import app.callback3.ListCollector;
import app.image.ImageLoader;
import listeners.SwitchClickListener;
import app.ui.listeners.ImageResultDispatcher;
import observers.ConsumerObserver;
import reactive.CallHandle;
import app.enlightenment.ui.MaterialSelectCallback;
import app.enlightenment.ui.MaterialSelectItemListener;
import app.enlightenment.material.MaterialSelectionViewModel;
import com.landarix.education.databinding.EnliMaterialSelectActivityBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.eprinter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialSelectActivity extends BaseBindingActivity<EnliMaterialSelectActivityBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public MaterialSelectionViewModel viewModel;
    public SelectMaterialAdapter selectedAdapter;
    public ThemeImageAdapter pickerAdapter;

    @Override public final void initData() {
        Intent i = getIntent();
        String groupId = i.getStringExtra("groupId");
        // These extras use the same "groupId" and "materialList" keys that
        // NormalPrintActivity.createIntent writes; the group id is stored as keyword, and
        // submitMaterial later reports with it.
        ArrayList<Material> materials = i.getParcelableArrayListExtra("materialList");

        viewModel = getViewModel(MaterialSelectionViewModel.class);
        viewModel.keyword = groupId;
        viewModel.materials = materials;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 禁用截图
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        binding.tvMessage.setText(getString(R.string.Key_PhotoSelection, Integer.valueOf(10)));

        // selectedAdapter shows the full material list in rvMaterialList, while pickerAdapter
        // shows the view model's selectedMaterials in rvSelectedList.
        selectedAdapter = new SelectMaterialAdapter(viewModel.materials);
        binding.rvMaterialList.setAdapter(selectedAdapter);

        pickerAdapter = new ThemeImageAdapter(viewModel.selectedMaterials);
        binding.rvSelectedList.setAdapter(pickerAdapter);

        selectedAdapter.listener = new MaterialSelectCallback(this);
        pickerAdapter.listener = new MaterialSelectItemListener(this);
        binding.btnConfirm.setOnClickListener(new SwitchClickListener(this, 21));
        // Called once at creation so the badge and button match the starting selection; an empty
        // selection starts with the badge hidden and confirm disabled.
        updateSelectionState(this);
    }

    /**
     * With zero selected, the count is hidden and confirm disabled; otherwise the size is shown as
     * text (3 becomes "3") and confirm is enabled. The adapters are not notified here.
     */
    public static void updateSelectionState(MaterialSelectActivity activity) {
        int size = activity.viewModel.selectedMaterials.size();
        if (size == 0) {
            activity.binding.tvCount.setVisibility(View.GONE);
            activity.binding.btnConfirm.setEnabled(false);
            return;
        }

        activity.binding.tvCount.setVisibility(View.VISIBLE);
        activity.binding.tvCount.setText(String.valueOf(size));
        activity.binding.btnConfirm.setEnabled(true);
    }

    /**
     * Starts the download of element.url for the given view and, separately, reports use of that
     * one material id as a single-item list with the current user id and keyword as the group id;
     * the two calls do not wait for each other.
     */
    public static void submitMaterial(MaterialSelectActivity activity, Material element, ImageView view) {
        ImageLoader.downloadFile(activity, element.url,
                new ImageResultDispatcher(activity, view, 3));
        MaterialSelectionViewModel viewModel = activity.viewModel;
        String materialId = element.id;
        String userId = UserUtil.getUserId();
        String groupId = viewModel.keyword;
        List ids = Collections.singletonList(materialId);
        CallHandle call = viewModel.helper.reportUse(groupId, userId, ids);
        ArrayListCollector onComplete = new ArrayListCollector(16);
        ListCollector onError = new ListCollector(14);
        call.subscribe(new ConsumerObserver(onComplete, onError));
    }
}
