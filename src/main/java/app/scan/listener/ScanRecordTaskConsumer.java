/*
 * Consumers that carry out deleting or moving scan records on the record screen. Kind 0 takes a
 * confirmation flag, shows loading and runs a background task over the model's sort store and
 * selected ids. The outcome of that task goes to a new kind 1 instance, which updates the list
 * from the removed indexes. Any other kind handles a list of moved records. Kind 1 and the default
 * branch always dismiss the loading that kind 0 showed.
 */
package app.scan.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.eprinter.R;
import com.landarix.scan.view.activity.ScanRecordActivity;

import adapt.ItemAction;
import collect.ItemConsumer;
import scan.batchprint.BooleanResultConsumer;
import scan.batchprint.RecordGroupModel;
import scanGallery.ReverseOrderIntKeyAlt;
import scope.ActivityLifecycle;
import support.BoundConsumer;
import task.CallableTask;
import util.ToastUtil;

import java.util.Comparator;
import java.util.List;

public final class ScanRecordTaskConsumer implements h0.a_2 {

    public final int kind;
    public final ScanRecordActivity activity;

    public ScanRecordTaskConsumer(ScanRecordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ScanRecordActivity activity = this.activity;
        switch (kind) {
            case 0:
                Boolean ok = (Boolean) result;

                // A false flag leaves the screen as it is, and loading is never shown.
                if (!ok) return;

                activity.showLoading();
                RecordGroupModel recordGroupModel = activity.recordViewModel;
                var callback = new ScanRecordTaskConsumer(activity, 1);

                // The chain is bound to the activity's lifecycle, and both consumers given to
                // uj.e_2 forward to the kind 1 callback.
                new vj.e_2(new CallableTask(recordGroupModel.sortStore, recordGroupModel.selectedRecordIds, 17))
                        .e(gk.a_2.b)
                        .c(ActivityLifecycle.bind(activity))
                        .a(new uj.e_2(new BoundConsumer(recordGroupModel, callback, 10), new BooleanResultConsumer(6, callback)));
                return;

            case 1:
                List<Integer> indexes = (List<Integer>) result;

                // A null list marks failure; if no records remain after a success, the empty state
                // is shown instead of removal notices for each row.
                if (null != indexes) {
                    if (activity.recordViewModel.records.isEmpty()) {
                        activity.emptyStateHelper.showEmpty();
                    } else {
                        RecyclerView.Adapter adapter = activity.recordAdapter;
                        // Notices go out in the order that ReverseOrderIntKeyAlt sets; when
                        // indexes run from highest to lowest, as in 5 then 2, each removal leaves
                        // the lower positions still valid.
                        indexes.sort(Comparator.comparingInt(new ReverseOrderIntKeyAlt()));
                        for (Integer index : indexes) {
                            adapter.notifyItemRemoved(index);
                        }
                    }
                    ToastUtil.show(R.string.Key_DeleteDone);
                } else {
                    ToastUtil.show(R.string.Key_OperationFailed);
                }
                activity.dismissLoading();

                return;

            default:
                List movedRecords = (List) result;

                // Null means the move failed; otherwise the records go through two full passes
                // over the adapter, first ItemConsumer and then ItemAction.
                if (null != movedRecords) {
                    movedRecords.forEach(new ItemConsumer(activity.recordAdapter, 2));
                    movedRecords.forEach(new ItemAction(activity.recordAdapter, 2));
                    ToastUtil.show(R.string.Key_MoveDone);
                } else {
                    ToastUtil.show(R.string.Key_OperationFailed);
                }
                activity.dismissLoading();

                return;
        }
    }
}
