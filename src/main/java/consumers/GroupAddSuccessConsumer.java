package consumers;

import com.landarix.scan.model.entity.Group;

/**
 * Result of adding a scan group: the callback gets the group when it was added, or null when a
 * group of that name already existed.
 */
public final class GroupAddSuccessConsumer implements qj.d_2<Object> {
    public final qj.d_2<Object> callback;
    public final Group group;

    @SuppressWarnings("unchecked")
    public GroupAddSuccessConsumer(Object callback, Group group) {
        this.callback = (qj.d_2<Object>) callback;
        this.group = group;
    }

    @Override
    public final void accept(Object added) {
        callback.accept(Boolean.TRUE.equals(added) ? group : null);
    }
}
