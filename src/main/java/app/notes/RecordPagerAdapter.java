/*
 * Supplies exactly two pages of RecordListFragment: drafts at position 0 and history at position
 * 1. The type is passed as its enum name under "recordTypeName" in the fragment arguments, which
 * the system restores when it recreates the fragment. fragmentManager keeps the activity's support
 * fragment manager.
 */
package app.notes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.note.editor.RecordListFragment;

import com.landarix.note.model.entity.NoteRecord;

public final class RecordPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;

    public RecordPagerAdapter(FragmentActivity activity) {
        super(activity);
        fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 yields HISTORY; getItemCount fixes the page count at 2.
        NoteRecord.Type type = position == 0 ? NoteRecord.Type.DRAFT : NoteRecord.Type.HISTORY;
        Fragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("recordTypeName", type.name());
        fragment.setArguments(bundle);
        return fragment;
    }
}
