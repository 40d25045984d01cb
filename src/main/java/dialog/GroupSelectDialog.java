package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.activity.j_2;

import activity.BaseActivity;
import app.action2.BackgroundTaskCallable;
import app.guide2.ViewClickHandler;

import com.landarix.scan.databinding.SelectGroupDialogBinding;
import com.landarix.scan.model.entity.Group;

import scan.batchprint.GroupListModel;
import ui.dialog2.BaseBindingDialog;
import ui.handlers.ClickHandler;

import java.util.List;

import observers.ConsumerSingleObserver;
import rxlife.RxLifecycle;
import schedulers.Schedulers;
import singles.SingleFromCallable;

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

    /** Reads every group off the main thread; the wheel shows their names once they are there. */
    public final void loadGroups() {
        showLoading();
        j_2 loaded = new j_2(this, 20);
        new SingleFromCallable<List<Group>>(new BackgroundTaskCallable(viewModel.cache.historyHolder, 7))
                .subscribeOn(Schedulers.IO).compose(RxLifecycle.bindActivity(this))
                .subscribe(new ConsumerSingleObserver<List<Group>>(groups -> {
                    viewModel.groups = groups;
                    loaded.accept(true);
                }, error -> loaded.accept(false)));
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
