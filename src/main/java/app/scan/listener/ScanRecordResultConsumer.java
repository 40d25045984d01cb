/*
 * Consumer for the scan-record screen, with kind picking the reaction. Kind 0 ignores its
 * argument, rebinds the folder list from the view model and then fetches records. Any other kind
 * takes a Boolean that says whether the folder has content, and either shows an empty-folder toast
 * or calls s0 on the move-folder dialog.
 */
package app.scan.listener;

import android.view.View;

import com.landarix.eprinter.R;
import com.landarix.scan.model.entity.Group;
import com.landarix.scan.view.activity.ScanRecordActivity;

import util.ToastUtil;

import java.util.List;

public final class ScanRecordResultConsumer implements h0.a_2 {

    public final int kind;
    public final ScanRecordActivity activity;

    public ScanRecordResultConsumer(ScanRecordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ScanRecordActivity activity = this.activity;
        switch (kind) {
            case 0:
                List<Group> groups = activity.recordViewModel.groups;

                activity.folderAdapter.groups = groups;
                activity.folderAdapter.notifyDataSetChanged();
                // A single group counts as empty, so the list is hidden and the empty text shown;
                // zero groups, or two or more, show the list.
                if (groups.size() == 1) {
                    activity.binding.groupList.setVisibility(View.GONE);
                    activity.binding.emptyGroupText.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.groupList.setVisibility(View.VISIBLE);
                    activity.binding.emptyGroupText.setVisibility(View.GONE);
                }
                activity.fetchRecords();

                return;

            default:
                Boolean nonEmpty = (Boolean) result;

                if (!nonEmpty) {
                    ToastUtil.show(R.string.Key_EmptyScanFolder);
                } else {
                    activity.moveFolderDialog.s0();
                }

                return;
        }
    }
}
