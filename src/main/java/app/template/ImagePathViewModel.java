/*
 * Keeps a single image path in a plain field, which is not stored in the saved state.
 */
package app.template;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

/**
 * 该类继承BaseViewModel，保存一个图片路径
 */
public final class ImagePathViewModel extends BaseViewModel {
    public String imagePath;

    public ImagePathViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
