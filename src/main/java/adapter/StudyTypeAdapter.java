/*
 * Lists study types under group headings in one flat sequence. getItem maps a flat position to
 * either a StudyTypeGroup header or one of its StudyType entries, and getItemCount,
 * getItemViewType, the grid span lookup and binding all rely on that mapping. Headers use view
 * type 1 and a plain text view. Entries use type 2, show a name and a preview image, and get a
 * click listener when they are created. Preview loading waits until the image view has a width,
 * because the sized URL depends on that width.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ImageSizeTask;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;

import selvolia.list.ActionClickListener;

import com.landarix.education.databinding.LanguageStudyTypeGroupItemBinding;
import com.landarix.education.databinding.LanguageStudyTypeItemBinding;
import com.landarix.education.language.model.entity.StudyType;
import com.landarix.education.language.model.entity.StudyTypeGroup;
import com.landarix.eprinter.R;

import java.util.List;

import util.ToastUtil;

public final class StudyTypeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public List<StudyTypeGroup> groups;

    public StudyTypeListener listener;

    public interface StudyTypeListener {
    }

    // Flattens the groups: each group header is followed by its study types.
    public Object getItem(int position) {
        // Worked example: group A has 2 types and group B has 1, giving 0 A, 1 A[0], 2 A[1], 3 B,
        // 4 B[0]. For position 3, A takes 1 for its header and 2 for its types, which leaves 0
        // when the loop reaches B.
        for (StudyTypeGroup group : groups) {
            if (position == 0) return group;
            position--;
            List<StudyType> list = group.typeList;
            // A group with a null list contributes only its header, which matches how getItemCount
            // counts it.
            if (list == null) continue;
            if (position < list.size()) return list.get(position);
            position -= list.size();
        }
        // Reached only for positions at or past the total. getItemViewType then reports such a
        // position as an entry, while onBindViewHolder binds nothing for it.
        return null;
    }

    @Override
    public int getItemCount() {
        // The total is one header per group plus the size of every non-null type list. With a null
        // groups list the count is zero, so getItem's loop never runs on null from the adapter's
        // own callers.
        if (groups == null) return 0;
        int count = groups.size();
        for (StudyTypeGroup group : groups) {
            if (group.typeList == null) continue;
            count += group.typeList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof StudyTypeGroup ? 1 : 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager. Any other layout manager lays
        // out headers and entries as it normally would.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) lm;
            // Group headers span the whole row.
            manager.g = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItem(position) instanceof StudyTypeGroup ? manager.b : 1;
                }
            };
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Object item = getItem(position);
        if (item instanceof StudyTypeGroup) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(((StudyTypeGroup) item).name);
        } else if (item instanceof StudyType) {
            LanguageStudyTypeItemBinding binding = (LanguageStudyTypeItemBinding) holder.binding;
            StudyType type = (StudyType) item;
            binding.nameText.setText(type.name);
            ImageView imageView = binding.previewImage;
            // The placeholder is set first so that a recycled view never keeps the previous
            // entry's preview while the new one waits for layout or loads.
            imageView.setImageResource(R.drawable.theme_icon_placeholder_logo);
            // A width of 0 means the view has not been measured yet. The posted task runs later on
            // the view's queue and is given this adapter, the binding and the type.
            if (imageView.getWidth() == 0) {
                imageView.post(new ImageSizeTask(this, binding, type, 3));
            } else {
                String path = type.previewUrl;
                // The preview URL is rewritten for the measured pixel width before loading. The
                // same placeholder is passed to the loader.
                path = ToastUtil.getSizedUrl(imageView.getWidth(), path);
                ImageLoader.showImageWithResult(path, imageView, R.drawable.theme_icon_placeholder_logo, 0, null);
            }
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return BindingViewHolder.create(parent, LanguageStudyTypeGroupItemBinding.class);
        } else {
            BindingViewHolder holder = BindingViewHolder.create(parent, LanguageStudyTypeItemBinding.class);
            // Only entry rows get a click listener; header rows are created without one.
            holder.itemView.setOnClickListener(new ActionClickListener(this, holder, 4));
            return holder;
        }
    }
}
