/*
 * Given fragments one at a time, refreshes the page image of the DocPageFragment whose pageIndex
 * equals the stored index and ignores every other fragment. Each accepted object is cast to
 * Fragment, so passing anything else throws ClassCastException.
 */
package document.ui;

import androidx.fragment.app.Fragment;

import com.landarix.document.databinding.DocPageFragmentBinding;

import document.fragment.DocPageFragment;

import java.util.function.Consumer;

public final class PageRefreshConsumer implements Consumer {

    public final int pageIndex;

    public PageRefreshConsumer(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void accept(Object obj) {
        Fragment frag = (Fragment) obj;
        if (frag instanceof DocPageFragment) {
            DocPageFragment pageFrag = (DocPageFragment) frag;
            if (pageFrag.pageIndex == pageIndex) {
                DocPageFragmentBinding binding = (DocPageFragmentBinding) pageFrag.binding;
                binding.ivPage.refresh();
            }
        }
    }
}
