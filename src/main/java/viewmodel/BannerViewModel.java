package viewmodel;

import androidx.lifecycle.a0_2;

/**
 * The banner print model under the name the banner screen uses.
 */
public class BannerViewModel extends toolboxmodel.BannerViewModel {
    public BannerViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
