/*
 * Callbacks for the scan-record screen, each acting on the one activity they hold. A granted
 * permission result reloads the folders. A click on a group row makes that group current, fetches
 * its records and unchecks the group filter checkbox.
 */
package app.scan.listener;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.landarix.scan.model.entity.Group;
import com.landarix.scan.view.activity.ScanRecordActivity;

import dialog.GroupSelectDialog;
import recycler.base.ClickableRecyclerAdapter;

public final class ScanRecordCallbacks
        implements
        GroupSelectDialog.OnGroupClickListener,
        ClickableRecyclerAdapter.OnItemClickListener,
        ActivityResultCallback<Boolean> {

    public final ScanRecordActivity activity;

    public ScanRecordCallbacks(ScanRecordActivity activity) {this.activity = activity;}

    @Override
    public void onActivityResult(Boolean r) {
        boolean yes = r;
        ScanRecordActivity activity = this.activity;

        if (yes) {
            activity.loadFolders();
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        ScanRecordActivity activity = this.activity;

        Group group = activity.recordViewModel.groups.get(position);

        // The group id is set before fetchRecords is called, so the fetch uses the group just
        // chosen.
        activity.recordViewModel.currentGroupId = group.id;
        activity.fetchRecords();
        activity.binding.filtrateGroupCheckBox.setChecked(false);
    }

}
