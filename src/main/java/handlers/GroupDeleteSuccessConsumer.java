package handlers;

import com.landarix.scan.model.entity.Group;

import java.util.ArrayList;
import java.util.List;

import scan.batchprint.GroupModel;

/**
 * After the picked groups were deleted (kind 16): they leave the model's list and the selection
 * is cleared; the callback gets the list positions they had, in ascending order.
 */
public final class GroupDeleteSuccessConsumer implements qj.a_2 {
    public final GroupModel viewModel;
    public final qj.d_2<Object> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public GroupDeleteSuccessConsumer(GroupModel viewModel, Object callback, int kind) {
        this.viewModel = viewModel;
        this.callback = (qj.d_2<Object>) callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<Integer> positions = new ArrayList<>();
        List<Group> groups = viewModel.groups;
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                if (viewModel.selectedGroupIds.contains(groups.get(i))) {
                    positions.add(i);
                }
            }
            for (int i = positions.size() - 1; i >= 0; i--) {
                groups.remove(positions.get(i).intValue());
            }
        }
        viewModel.selectedGroupIds.clear();
        callback.accept(positions);
    }
}
