/*
 * Holds one image file path for a screen, null until something assigns it.
 */
package scan.batchprint;

import androidx.lifecycle.a0_2;

import viewmodel.BaseViewModel;

public final class PathModel extends BaseViewModel {
    /**
     * 获取的图片本地路径
     */
    public String path;

    public PathModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
