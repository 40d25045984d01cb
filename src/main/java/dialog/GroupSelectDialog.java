package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.activity.j_2;

import activity.BaseActivity;
import app.dispatch.MappingFunction;
import app.guide2.ViewClickHandler;

import com.landarix.scan.databinding.SelectGroupDialogBinding;
import com.landarix.scan.model.entity.Group;

import scan.batchprint.GroupListModel;
import ui.dialog2.BaseBindingDialog;
import ui.handlers.ClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Lets the user pick one scan group on a wheel. The groups are read from the scan database when
 * the dialog opens (j_2 kind 20 fills the wheel); confirm hands the chosen group to the listener
 * (ClickHandler kind 7), cancel closes (ViewClickHandler kind 13).
 */
public class GroupSelectDialog extends BaseBindingDialog<SelectGroupDialogBinding> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_TAG = 0;

    public GroupListModel viewModel;
    public OnGroupSelectedListener listener;

    @Override
    public void initViews() {
        viewModel = getViewModel(GroupListModel.class);
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        binding.confirmButton.setOnClickListener(new ClickHandler(this, 7));
        binding.cancelButton.setOnClickListener(new ViewClickHandler(this, 13));
        loadGroups();
    }

    /** Reads every group; the wheel shows their names once they are there. */
    public final void loadGroups() {
        showLoading();
        boolean loaded;
        try {
            List<?> rows = viewModel.cache.historyHolder.groupDao.getAllGroups();
            viewModel.groups = (List<Group>) rows.stream().map(new MappingFunction(21)).collect(Collectors.toList());
            loaded = true;
        } catch (RuntimeException e) {
            viewModel.groups = new ArrayList<>();
            loaded = false;
        }
        new j_2(this, 20).accept(loaded);
    }

    public final void showLoading() {
        if (Z() instanceof BaseActivity) {
            ((BaseActivity) Z()).showLoading();
        }
    }

    public final void hideLoading() {
        if (Z() instanceof BaseActivity) {
            ((BaseActivity) Z()).hideLoading();
        }
    }

    public final void dismissDialog() {
        dismissSafely();
    }

    /** The screen that moves records into the chosen group; its callback object implements this. */
    public interface OnGroupSelectedListener {
    }

    /** The same listener under the name the scan record screen implements. */
    public interface OnGroupClickListener extends OnGroupSelectedListener {
    }
}
