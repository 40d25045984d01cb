package app.solution;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import api.holder.ApiHolder;

import com.landarix.printer.event.model.entity.SolutionVideo;

/**
 * View model holding the request state holder and the video currently shown, which stays null
 * until assigned.
 */
public final class SolutionVideoViewModel extends BaseViewModel {
    public final ApiHolder state = new ApiHolder();
    public SolutionVideo video;

    public SolutionVideoViewModel(a0_2 savedState) {
        super(savedState);
    }
}
