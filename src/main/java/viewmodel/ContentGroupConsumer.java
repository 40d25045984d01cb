package viewmodel;

import com.landarix.community.model.entity.ContentGroup;
import com.landarix.community.view.activity.CommunityActivity;

import java.util.List;

import community.ContentGroupViewModel;

/**
 * The loaded content groups of the community screen (0): they go into the view model, then the
 * screen is told the load succeeded.
 */
public final class ContentGroupConsumer implements qj.d_2<Object> {
    public final ContentGroupViewModel viewModel;
    public final CommunityActivity activity;
    public final h0.a_2<Boolean> callback;
    public final int kind;

    public ContentGroupConsumer(ContentGroupViewModel viewModel, CommunityActivity activity, h0.a_2 callback, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object groups) {
        viewModel.groups.j((List<ContentGroup>) groups);
        callback.accept(Boolean.TRUE);
    }
}
