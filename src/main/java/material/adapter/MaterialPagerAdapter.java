/*
 * Supplies ViewPager2 pages from one raw list whose element type depends on the constructor. Built
 * from a Fragment (kind 0), it expects MaterialGroup items and makes MaterialGroupFragment pages
 * with a "groupId" argument. Built from a FragmentActivity (kind 1), it expects
 * TattooMaterialCategory items and makes TattooMaterialListFragment pages with a "categoryId"
 * argument. setItems, getItemId and containsItem share idBase, so each new list gets fresh item
 * ids and pages from the old list are dropped.
 */
package material.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.material.model.entity.MaterialGroup;
import com.landarix.material.model.entity.TattooMaterialCategory;

import java.util.List;

import app.material2.MaterialGroupFragment;
import app.material2.TattooMaterialListFragment;

public final class MaterialPagerAdapter extends FragmentStateAdapter {

    public final int kind;
    public List items;
    private long idBase;

    public void setItems(List items) {
        // This must run before items is replaced, so that getItemCount still counts the old list.
        // For example, 3 old items at idBase 0 (ids 0 to 2) move idBase to 3, so a new list of 5
        // gets ids 3 to 7 and containsItem(1) becomes false.
        idBase += getItemCount();
        switch (kind) {
            case 0:
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                this.items = items;
                notifyDataSetChanged();
                return;
        }
    }

    public MaterialPagerAdapter(Fragment activity) {
        super(activity);
        this.kind = 0;
    }

    public MaterialPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.kind = 1;
    }

    @Override
    public Fragment createFragment(int position) {
        // A list element that does not match kind throws ClassCastException at the cast below.
        switch (kind) {
            case 0: {
                MaterialGroup materialGroup = (MaterialGroup) items.get(position);
                String groupId = materialGroup.id;
                Fragment fragment = new MaterialGroupFragment();
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                TattooMaterialCategory tattooMaterialCategory = (TattooMaterialCategory) items.get(position);
                String categoryId = tattooMaterialCategory.id;
                Fragment fragment = new TattooMaterialListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", categoryId);
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return idBase + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= idBase && itemId < idBase + getItemCount();
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                return items != null ? items.size() : 0;
            default:
                return items != null ? items.size() : 0;
        }
    }
}
