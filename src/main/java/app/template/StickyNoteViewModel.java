/*
 * Holds the sticky note plus the brush type and size as saved-state LiveData. These start at type
 * 0 and size 1 only when no earlier value is stored.
 */
package app.template;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.StickyNote;

/**
 * 该类继承{@link TemplateViewModel}，保存便签及画笔的类型和大小
 */
public final class StickyNoteViewModel extends TemplateViewModel {
    public StickyNote stickyNote;
    public final MutableLiveData<Integer> brushType;
    public final MutableLiveData<Integer> brushSize;

    public StickyNoteViewModel(SavedStateHandle handle) {
        super(handle);
        brushType = handle.getLiveData("brushType", 0);
        brushSize = handle.getLiveData("brushSize", 1);
    }
}
