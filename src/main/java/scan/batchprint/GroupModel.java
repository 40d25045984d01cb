package scan.batchprint;

import scan.data.GroupRepository;

import androidx.lifecycle.a0_2;

import com.landarix.scan.model.entity.Group;

import java.util.HashSet;
import java.util.List;

import store.GroupStore;
import viewmodel.BaseViewModel;

/**
 * View model for choosing groups: a group cache, the loaded groups and the ids picked by the user.
 */
public final class GroupModel extends BaseViewModel {
    /**
     * 组缓存
     */
    public final GroupStore cache = new GroupStore();
    /**
     * 组列表
     */
    public List<Group> groups;
    /**
     * 已选组
     */
    public final HashSet selectedGroupIds = new HashSet<>();
    /** Where the groups are read from. */
    public final GroupRepository groupRepository = new GroupRepository();
    /** selectedGroupIds under the name the selection callbacks use. */
    public final HashSet selectedGroups = selectedGroupIds;

    public GroupModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
