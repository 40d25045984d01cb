/*
 * Holds a group screen's state: a GroupStore created with the model and a group list that stays
 * null until assigned.
 */
package scan.batchprint;

import androidx.lifecycle.a0_2;

import com.landarix.scan.model.entity.Group;

import java.util.List;

import store.GroupStore;
import viewmodel.BaseViewModel;

public final class GroupListModel extends BaseViewModel {
    /**
     * 组缓存
     */
    public final GroupStore cache = new GroupStore();
    /**
     * 组列表
     */
    public List<Group> groups;

    public GroupListModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
