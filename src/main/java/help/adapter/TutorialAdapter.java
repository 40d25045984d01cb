/*
 * Presents tutorial groups as a flat list in which each group's header row is followed by one row
 * for each of its tutorials. getItem maps a position to a header or a tutorial by counting down
 * through the groups, and getItemCount sums the same rows. Both give null or zero while groups is
 * null. Headers use view type 1 and show the group name; tutorial rows take the base type and show
 * a name and a cover image. Binding runs the base class's own step before the item is bound.
 */
package help.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;
import recycler.base.ClickableRecyclerAdapter;

import com.landarix.eprinter.R;
import com.landarix.help.databinding.TutorialGroupItemBinding;
import com.landarix.help.databinding.TutorialItemBinding;
import com.landarix.help.model.entity.Tutorial;
import com.landarix.help.model.entity.TutorialGroup;

import java.util.List;

public final class TutorialAdapter extends ClickableRecyclerAdapter {

    public List<TutorialGroup> groups;

    // Maps a flat list position to a group header or one of its tutorials.
    public final Object getItem(int position) {
        if (groups == null) return null;

        for (TutorialGroup group : groups) {
            // The pre-decrement makes position 0 the first group. Example: group A with two
            // tutorials and group B with one give 0 A, 1 and 2 A's tutorials, 3 B, 4 B's tutorial,
            // and getItemCount gives 2 + 3 = 5.
            if (--position == -1) return group;
            for (Tutorial tutorial : group.tutorialList) {
                if (--position == -1) return tutorial;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (groups == null) return 0;
        int count = groups.size();
        for (TutorialGroup group : groups) {
            count += group.tutorialList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof TutorialGroup ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<?> viewHolder = (BindingViewHolder<?>) holder;
        super.onBindViewHolder(viewHolder, position);

        Object item = getItem(position);
        if (item instanceof TutorialGroup) {
            TutorialGroup group = (TutorialGroup) item;
            TutorialGroupItemBinding binding = (TutorialGroupItemBinding) viewHolder.binding;
            binding.titleView.setText(group.groupName);
        } else if (item instanceof Tutorial) {
            Tutorial tutorial = (Tutorial) item;
            TutorialItemBinding binding = (TutorialItemBinding) viewHolder.binding;
            binding.nameText.setText(tutorial.name);
            // The cover is loaded from coverUrl, with tutorial_icon_placeholder passed along as
            // the drawable resource.
            ImageLoader.showImage(tutorial.coverUrl, binding.coverImage, R.drawable.tutorial_icon_placeholder, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            viewHolder = BindingViewHolder.create(parent, TutorialGroupItemBinding.class);
        } else {
            viewHolder = BindingViewHolder.create(parent, TutorialItemBinding.class);
        }
        return viewHolder;
    }
}
