/*
 * Click handler for GroupDetailActivity, with its action picked by kind. Kind 0 opens
 * MaterialDIYActivity with the DIY title string and the group's diyContentUrl. Any other kind
 * starts printing the current group: a group with several materials goes first to
 * MaterialSelectActivity, while a group with one or none goes straight to a print screen chosen by
 * EnlightenmentActivity.isSelvoLia.
 */
package app.enlightenment.ui;

import android.content.Intent;
import android.view.View;

import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.model.entity.MaterialGroup;
import com.landarix.education.enlightenment.view.activity.SelvoLiaPrintActivity;
import com.landarix.education.enlightenment.view.activity.EnlightenmentActivity;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialDIYActivity;
import com.landarix.education.enlightenment.view.activity.MaterialSelectActivity;
import com.landarix.education.enlightenment.view.activity.NormalPrintActivity;
import com.landarix.eprinter.R;
import com.landarix.yxslib.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public final class GroupDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupDetailActivity activity;

    public GroupDetailClickListener(GroupDetailActivity groupDetailActivity, int kind) {
        this.kind = kind;
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupDetailActivity activity = this.activity;
        switch (kind) {
            default:
                int i = GroupDetailActivity.DEFAULT_INDEX;
                ViewUtil.disableClickBriefly(view);
                // Both branches dereference viewModel.group, so the group must already be loaded
                // before either click is handled.
                MaterialGroup group = activity.viewModel.group;
                List<Material> materialList = group.materialList;
                // The threshold is strictly more than one: for example, 3 materials open the
                // selection screen with the groupId and a new ArrayList of them, while 1 material
                // skips selection.
                if (materialList.size() > 1) {
                    String id = group.id;
                    activity.startActivity(
                            new Intent(activity, MaterialSelectActivity.class)
                                    .putExtra("groupId", id)
                                    .putParcelableArrayListExtra("materialList", new ArrayList<>(materialList)));
                    return;
                }
                // isSelvoLia is a static flag on EnlightenmentActivity, so the print screen
                // depends on that flag and not on this group; both screens get the same group id
                // and material list.
                if (EnlightenmentActivity.isSelvoLia) {
                    activity.startActivity(SelvoLiaPrintActivity.createIntent(activity, group.id, materialList));
                } else {
                    activity.startActivity(NormalPrintActivity.createIntent(activity, group.id, materialList));
                }
                return;
            case 0:
                int i2 = GroupDetailActivity.DEFAULT_INDEX;

                ViewUtil.disableClickBriefly(view);
                String diyContentUrl = activity.viewModel.group.diyContentUrl;
                activity.startActivity(new Intent(activity, MaterialDIYActivity.class)
                        .putExtra("title", activity.getString(R.string.diy)).putExtra("url", diyContentUrl));
                return;
        }
    }
}
