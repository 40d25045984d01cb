/*
 * Supplies one StickerGroupFragment page per sticker group held in the panel's viewModel2.groups,
 * and hands each page its group id under "groupId".
 */
package app.note.editor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.note.model.entity.StickerGroup;

import java.util.List;

public final class StickerPagerAdapter extends FragmentStateAdapter {

    /**
     * Despite its name, this holds the sticker panel fragment itself, which is read for its groups
     * on every call.
     */
    public final StickerPanelFragment panelViewModel;

    public StickerPagerAdapter(StickerPanelFragment viewModel, Fragment fragment) {
        super(fragment);
        panelViewModel = viewModel;
    }

    @Override
    public final Fragment createFragment(int position) {
        // position indexes the same list that getItemCount measures; e.g. three groups give pages
        // 0 to 2.
        String groupId = panelViewModel.viewModel2.groups.d().get(position).id;

        Fragment fragment = new StickerGroupFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        fragment.f0(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        List<StickerGroup> groups = panelViewModel.viewModel2.groups.d();
        // There are zero pages while the group list is null.
        return groups == null ? 0 : groups.size();
    }
}
