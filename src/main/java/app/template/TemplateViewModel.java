package app.template;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r_2;

import base.BaseViewModel;

/**
 * 便签、问候卡等模板编辑页的抽象基类，持有模板的id和key
 */
public abstract class TemplateViewModel extends BaseViewModel {
    /**
     * Subclass view models hold the template's id and key; a key that is empty or null skips the
     * print count reported in PrintableViewModel.
     */
    public String templateId;
    public String templateKey;
    public final r_2 liveEvents = new r_2(1);

    public TemplateViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
