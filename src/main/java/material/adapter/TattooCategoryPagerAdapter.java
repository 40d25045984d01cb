/*
 * Gives ViewPager2 one TattooMaterialListFragment2 page per entry of the public categories list,
 * passing each category id as the "categoryId" argument. A null list gives no pages. Item ids stay
 * the default position-based ones, unlike the idBase scheme in MaterialPagerAdapter.
 */
package material.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.material.model.entity.TattooMaterialCategory;

import java.util.List;

import app.material2.TattooMaterialListFragment2;

public final class TattooCategoryPagerAdapter extends FragmentStateAdapter {

    public List<TattooMaterialCategory> categories;

    protected TattooCategoryPagerAdapter() {
        super((FragmentActivity) null);
    }

    public TattooCategoryPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // position stays below getItemCount, so it indexes categories directly.
        TattooMaterialCategory category = categories.get(position);
        String id = category.id;
        Fragment fragment = new TattooMaterialListFragment2();
        Bundle bd = new Bundle();
        bd.putString("categoryId", id);
        fragment.setArguments(bd);
        return fragment;
    }
}
