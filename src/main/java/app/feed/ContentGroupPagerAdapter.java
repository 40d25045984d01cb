/*
 * Supplies one MaterialListFragment page per ContentGroup and hands each fragment its group id
 * under the "groupId" argument. A null groups list yields no pages.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.community.model.entity.ContentGroup;

import java.util.List;

import fragment.MaterialListFragment;

public final class ContentGroupPagerAdapter extends FragmentStateAdapter {

    public List<ContentGroup> groups;

    @Override
    public final Fragment createFragment(int position) {
        // groups must hold every position the pager asks for, because it is indexed without a
        // check.
        final var groupId = groups.get(position).id;
        final var fragment = new MaterialListFragment();
        final var bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public ContentGroupPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Passes a null activity to the superclass; only the public constructor supplies a real one.
     */
    protected ContentGroupPagerAdapter() {
        super((FragmentActivity) null);
    }

}
