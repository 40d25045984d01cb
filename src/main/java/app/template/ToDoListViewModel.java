package app.template;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.TodoList;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类继承{@link TemplateViewModel}，保存待办事项列表
 */
public final class ToDoListViewModel extends TemplateViewModel {
    public ToDoListViewModel(SavedStateHandle handle) {
        super(handle);
        // If a list is already stored it is reused. Otherwise an empty list is created and handed
        // to the handle under "textList", so later edits to that same list object stay tied to the
        // handle.
        if (handle.contains("textList")) {
            textList = handle.get("textList");
        } else {
            textList = new ArrayList<String>();
            handle.e((ArrayList<String>) textList, "textList");
        }
        // items is the same list object as textList, not a copy.
        items = textList;
    }

    public final List<String> textList;
    /** The same rows, under the name the album's deferred task uses. */
    public final List<String> items;

    /**
     * 待打印的待办事项清单
     */
    public TodoList todoList;
}
