/*
 * Serves GroupDetailActivity in two roles: as the item-click listener for its material list and as
 * the d(Object) receiver, which is given a String. A click opens MaterialViewingActivity at the
 * clicked position with a shared-element transition, then reports that material's use through the
 * view model's printApi. A non-null String passed to d goes to scrollToItem, and null is ignored.
 */
package app.enlightenment.ui;

import android.content.Intent;
import android.view.View;

import com.landarix.education.databinding.DetailMaterialItemBinding;
import com.landarix.education.enlightenment.model.entity.Material;
import com.landarix.education.enlightenment.view.activity.GroupDetailActivity;
import com.landarix.education.enlightenment.view.activity.MaterialViewingActivity;

import app.callback2.TransitionOptions;
import app.callback3.ArrayListCollector;
import app.callback3.ListCollector;
import app.enlightenment.material.MaterialGroupDetailViewModel;

import common.ToastUtil;
import observers.ConsumerObserver;
import recycler.base.ClickableRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupDetailListener implements androidx.activity.result.b_2, ClickableRecyclerAdapter.OnItemClickListener {
    public final GroupDetailActivity activity;

    public GroupDetailListener(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onItemClick(int position, View view) {
        GroupDetailActivity groupDetailActivity = this.activity;
        MaterialGroupDetailViewModel materialGroupDetailViewModel = groupDetailActivity.viewModel;
        String groupId = materialGroupDetailViewModel.groupId;
        List<Material> list = materialGroupDetailViewModel.group.materialList;
        Intent intent = new Intent(groupDetailActivity, MaterialViewingActivity.class);
        intent.putExtra("groupId", groupId);
        // The cast requires materialList to be an ArrayList; any other List type throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("materialList", (ArrayList) list);
        intent.putExtra("position", position);
        // The clicked row is bound with DetailMaterialItemBinding to reach its ivMaterial image,
        // which is shared under the name transition_item with the next screen.
        groupDetailActivity.startActivity(intent, TransitionOptions.makeSceneTransitionAnimation(groupDetailActivity, DetailMaterialItemBinding.bind(view).ivMaterial, "transition_item").toBundle());
        Material material = materialGroupDetailViewModel.group.materialList.get(position);
        String userId = ToastUtil.getUserId();
        // The count call is enqueued only after startActivity returns and carries a one-item list
        // holding the clicked material's id, together with the user id from ToastUtil.
        materialGroupDetailViewModel.printApi.countMaterialUse(groupId, userId, Collections.singletonList(material.id)).enqueue(new ConsumerObserver(new ArrayListCollector(15), new ListCollector(13)));
    }

    @Override
    public final void d(Object obj) {
        String str = (String) obj;
        int i = GroupDetailActivity.DEFAULT_INDEX;
        if (str != null) {
            this.activity.scrollToItem(str);
        }
    }
}
