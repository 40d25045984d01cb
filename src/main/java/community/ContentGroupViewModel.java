/*
 * Shared community state: the published group list, a map from content id to Content that the
 * group pages fill, and event streams that announce content and like changes by id.
 */
package community;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import app.inject.ServiceHolder;
import base.BaseViewModel;
import app.tutorial.EventLiveData;

import com.landarix.community.model.entity.Content;
import com.landarix.community.model.entity.ContentGroup;

import java.util.HashMap;
import java.util.List;

public final class ContentGroupViewModel extends BaseViewModel {

    public final ServiceHolder loader = new ServiceHolder();
    public final s_2<List<ContentGroup>> groups = new s_2<>();
    public final HashMap contentMap = new HashMap<>();
    /**
     * contentsById and contentGroups are aliases of contentMap and groups, not separate stores.
     */
    public final HashMap contentsById = contentMap;
    public final s_2<List<ContentGroup>> contentGroups = groups;
    public final EventLiveData<String> contentUpdates = new EventLiveData<>();
    public final EventLiveData<String> likeUpdates = new EventLiveData<>();

    public ContentGroupViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public final ContentGroup findGroupById(int id) {
        // Returns the first group whose id equals the argument, or null when none matches; it
        // reads the current value through groups.d().
        return (ContentGroup) groups.d().stream().filter(new IdMatchPredicate(id, 0)).findFirst().orElse(null);
    }

    /**
     * Writes and emits only on a real change, and ignores unknown ids. For example, stored
     * (liked=false, count=3) with the call (3, id, true) differs in the flag, so it sets
     * liked=true and posts the id on likeUpdates.
     */
    public final void updateLike(int count, String id, boolean like) {
        Content content = (Content) contentMap.get(id);
        if (content != null && (content.isLiked != like || content.likeCount != count)) {
            content.isLiked = like;
            content.likeCount = count;
            likeUpdates.l(id);
        }
    }
}
