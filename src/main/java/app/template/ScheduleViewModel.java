/*
 * Holds the schedule being edited and its text items. The item list is LiveData backed by the
 * saved-state key "itemList", so it comes back after the process is recreated.
 */
package app.template;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.Schedule;
import com.landarix.template.model.entity.TextItem;

import java.util.List;

/**
 * 该类继承{@link TemplateViewModel}，保存时间表及其文本项列表
 */
public final class ScheduleViewModel extends TemplateViewModel {
    public Schedule template;
    /** The same schedule, under the name the layout runnable reads. */
    public Schedule schedule;
    public final MutableLiveData<List<TextItem>> itemList;

    public ScheduleViewModel(SavedStateHandle handle) {
        super(handle);
        itemList = handle.getLiveData("itemList");
    }
}
