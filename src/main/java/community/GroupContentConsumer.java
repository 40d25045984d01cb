/*
 * Adds one fetched Content to a group: it appends the id to the group's id list and stores the
 * object in the shared map of ContentGroupViewModel.
 */
package community;

import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentGroup;

import java.util.HashMap;
import java.util.function.Consumer;

public final class GroupContentConsumer implements Consumer {
    public final GroupPageViewModel viewModel;
    public final ContentGroup group;

    public GroupContentConsumer(GroupPageViewModel groupPageViewModel, ContentGroup group) {
        this.viewModel = groupPageViewModel;
        this.group = group;
    }

    @Override
    public final void accept(Object obj) {
        Content content = (Content) obj;
        this.group.contentIdList.add(content.id);
        ContentGroupViewModel contentGroupViewModel = this.viewModel.groupModel;
        HashMap contentMap = contentGroupViewModel.contentMap;
        // The key is tested before put, because after put it would always be present. Only
        // replacing an existing entry fires contentUpdates; a first insert does not.
        boolean containsKey = contentMap.containsKey(content.id);
        contentMap.put(content.id, content);
        if (containsKey) {
            contentGroupViewModel.contentUpdates.l(content.id);
        }
    }
}
