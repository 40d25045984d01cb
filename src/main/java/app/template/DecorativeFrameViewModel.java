/*
 * Holds the decorative frame being edited, alongside the template id and key from
 * TemplateViewModel. Nothing here is restored from saved state.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

import com.landarix.template.model.entity.DecorativeFrame;

/**
 * 该类继承{@link TemplateViewModel}，储存装饰边框的详细信息
 */
public final class DecorativeFrameViewModel extends TemplateViewModel {
    public DecorativeFrame template;

    public DecorativeFrameViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
