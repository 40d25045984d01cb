/*
 * Supplies the pages of a document-type pager: position 0 gets a DocListFragment with no
 * arguments, while positions 1 to 5 get one whose arguments name a document type. The count is 5,
 * or 6 when hasExtraPage is set, so position 5, which maps to EXCEL, only appears when that flag
 * is on.
 */
package document.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landarix.document.model.entity.Document;

import document.fragment.DocListFragment;

public final class DocTypeMapper extends FragmentStateAdapter {

    public final boolean hasExtraPage;

    public DocTypeMapper(FragmentActivity activity, boolean hasExtraPage) {
        super(activity);
        this.hasExtraPage = hasExtraPage;
    }

    @Override
    public Fragment createFragment(int index) {
        Document.Type type = typeForPosition(index);
        Fragment fragment = new DocListFragment();
        if (type != null) {
            Bundle args = new Bundle();
            // The enum name, for example "PDF" for position 3, is stored under "docTypeName".
            args.putString("docTypeName", type.name());
            fragment.f0(args);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return hasExtraPage ? 6 : 5;
    }

    public static Document.Type typeForPosition(int position) {
        switch (position) {
            case 1:
                return Document.Type.WORD;
            case 2:
                return Document.Type.TXT;
            case 3:
                return Document.Type.PDF;
            case 4:
                return Document.Type.PPT;
            case 5:
                return Document.Type.EXCEL;
            default:
                return null;
        }
    }
}
