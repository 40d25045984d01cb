/*
 * Gives ViewPager2 one MaterialListFragment page per sub-group of the public group field. Each
 * page gets the parent group id as "groupId" and the sub-group id as "subGroupId". Item ids stay
 * the default position-based ones.
 */
package material.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.material.model.entity.MaterialGroup;

import java.util.List;

import app.material2.MaterialListFragment;

public final class SubGroupPagerAdapter extends FragmentStateAdapter {

    public MaterialGroup group;

    public SubGroupPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    protected SubGroupPagerAdapter() {
        super((FragmentActivity) null);
    }

    @Override
    public int getItemCount() {
        // A missing group or a missing sub-group list gives zero pages, so createFragment only
        // runs when both exist.
        if (group == null) return 0;
        List list = group.subGroupList;
        return list != null ? list.size() : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        MaterialGroup group = this.group;
        String groupId = group.id;
        String subGroupId = group.subGroupList.get(position).id;

        Fragment fragment = new MaterialListFragment();
        Bundle bd = new Bundle();
        bd.putString("groupId", groupId);
        bd.putString("subGroupId", subGroupId);
        fragment.setArguments(bd);
        return fragment;
    }
}
