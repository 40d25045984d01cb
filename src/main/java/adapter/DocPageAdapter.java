package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import document.fragment.DocPageFragment;

/**
 * The pages of the viewed document, one fragment a page; pageCount stays 0 until the document is
 * open.
 */
public final class DocPageAdapter extends FragmentStateAdapter {
    public int pageCount;

    public DocPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        DocPageFragment fragment = new DocPageFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", position);
        fragment.setArguments(args);
        return fragment;
    }
}
