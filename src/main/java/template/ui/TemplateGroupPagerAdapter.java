/*
 * Pages through template groups. Each position below the group count gets a TemplateListFragment
 * for that group, and one extra last page gets a BusinessCardListFragment. E.g. 3 groups give
 * pages 0 to 2 for the groups and page 3 for the cards.
 */
package template.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.template.model.entity.TemplateGroup;

import java.util.List;

import template.list.BusinessCardListFragment;
import template.list.TemplateListFragment;

public final class TemplateGroupPagerAdapter extends FragmentStateAdapter
{
    public List<TemplateGroup> groups;

    @NonNull
    @Override
    public Fragment createFragment(int pos)
    {
        if (pos < groups.size())
        {
            Fragment f = new TemplateListFragment();
            Bundle args = new Bundle();
            // Only the index goes into the arguments, under the key "groupIndex".
            args.putInt("groupIndex", pos);
            f.setArguments(args);
            return f;
        }
        else
        {
            // The page after the last group holds the business cards
            Fragment f = new BusinessCardListFragment();
            return f;
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives no pages at all, not even the business card page.
        return groups == null ? 0 : groups.size() + 1;
    }

    public TemplateGroupPagerAdapter(FragmentActivity activity)
    {
        super(activity);
    }

    protected TemplateGroupPagerAdapter()
    {
        super((FragmentActivity) null);
    }
}
