/*
 * Shows a thumbnail for each Template, and a null list shows no rows. The view's width and the URL
 * are passed to ToastUtil.sizedUrl to build the requested image URL.
 */
package template.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.TaskRunnable;
import app.image.ImageLoader;
import app.loadmore.BindingViewHolder;

import com.landarix.template.databinding.TemplateItemBinding;
import com.landarix.template.model.entity.Template;

import java.util.List;

import recycler.base.ClickableRecyclerAdapter;

import util.ToastUtil;

public final class TemplateAdapter extends ClickableRecyclerAdapter
{
    /**
     * Replaced directly by the caller, who must then notify the adapter.
     */
    public List<Template> templates;

    @Override
    public int getItemCount()
    {
        return templates == null ? 0 : templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos)
    {
        BindingViewHolder<TemplateItemBinding> holder = (BindingViewHolder<TemplateItemBinding>)viewHolder;
        // The inherited bind step runs before the thumbnail load.
        super.onBindViewHolder(holder, pos);
        final Template t = templates.get(pos);
        String url = t.thumbUrl;
        // A measured view loads at once; the deferred task receives this adapter, the URL and the
        // view.
        ImageView imageView = holder.binding.imageView;
        // Before layout the width is unknown, so the load is deferred until the view is measured
        if (imageView.getWidth() == 0)
            imageView.post(new TaskRunnable(this, url, imageView, 3));
        else
            ImageLoader.showPlaceholderImage(ToastUtil.sizedUrl(imageView.getWidth(), url), imageView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Every row uses TemplateItemBinding, and viewType is ignored.
        BindingViewHolder<TemplateItemBinding> holder = BindingViewHolder.create(parent, TemplateItemBinding.class);
        return holder;
    }
}
