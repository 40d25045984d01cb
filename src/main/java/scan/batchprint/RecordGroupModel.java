/*
 * State of a screen that lists records by group. It holds stores for records, groups and sort
 * order, a GroupRepository, and the current group id. The group and record lists start null until
 * loaded. RecordGroupConsumer looks records up in the records list to collect indexes.
 */
package scan.batchprint;

import androidx.lifecycle.a0_2;

import com.landarix.scan.model.entity.Group;
import com.landarix.scan.model.entity.Record;

import java.util.HashSet;
import java.util.List;

import store.GroupStore;
import store.RecordStore;
import store.SortStore;
import viewmodel.BaseViewModel;

public final class RecordGroupModel extends BaseViewModel {
    /**
     * 记录缓存
     */
    public final RecordStore recordStore = new RecordStore();
    /**
     * 组缓存
     */
    public final GroupStore groupStore = new GroupStore();
    /**
     * 排序缓存
     */
    public final SortStore sortStore = new SortStore();
    /** Where the record screen's groups are read from. */
    public final scan.data.GroupRepository repository = new scan.data.GroupRepository();
    /**
     * 当前组id
     */
    public String currentGroupId;
    /**
     * 组列表
     */
    public List<Group> groups;
    /**
     * 记录列表
     */
    public List<Record> records;

    /**
     * 已选记录
     */
    public final HashSet selectedRecordIds = new HashSet<>();
    /** selectedRecordIds under the names the record dispatchers use. */
    public final HashSet selectedIds = selectedRecordIds;
    /**
     * Both aliases refer to the one set created above, with no copy made, so a change through any
     * of the three names is seen through the others.
     */
    public final HashSet selectedRecords = selectedRecordIds;

    public RecordGroupModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
