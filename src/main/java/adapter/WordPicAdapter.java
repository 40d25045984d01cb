/*
 * Shows word pictures as text cells. A row's selected state comes from a set supplied by the
 * caller rather than from a single index, so several pictures can appear selected at once.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.loadmore.BindingViewHolder;

import com.landarix.education.databinding.WordPicItemBinding;
import com.landarix.education.language.model.entity.WordPic;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import recycler.base.ClickableRecyclerAdapter;

public final class WordPicAdapter extends ClickableRecyclerAdapter {

    public List<WordPic> pics;
    public final Set<WordPic> selectedPics;

    public WordPicAdapter(HashSet<WordPic> selectedPics) {
        // The set is stored by reference. The caller can add or remove pictures and then rebind to
        // update the highlight. Membership depends on WordPic's equals and hashCode.
        this.selectedPics = selectedPics;
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, WordPicItemBinding.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        WordPic pic = pics.get(position);
        WordPicItemBinding binding = (WordPicItemBinding) holder.binding;
        binding.textView.setText(pic.word);
        // A null set leaves every row unselected instead of failing. The flag is rewritten on
        // every bind, so recycled views do not keep stale highlights.
        holder.itemView.setSelected(selectedPics != null && selectedPics.contains(pic));
    }
}
