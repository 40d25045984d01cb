package app.solution;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.a0_2;

import a0.SpUtil;
import app.element.edit.RxErrorHandler;
import app.function.Consumer;
import app.network.ApiTransforms;
import lifecycle.ActivityLifecycle;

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

    /**
     * Loads the lack-of-paper solution video of the connected printer model, bound to the owner's
     * lifecycle; the video is kept here, and the callback hears whether it came.
     */
    public final void fetchSolution(ComponentActivity owner, Consumer<Boolean> callback) {
        String model = SpUtil.getDeviceModel();
        new yj.k_2<>(ApiTransforms.wrap(state.api.getLackOfLearningPaper(model)), new RxErrorHandler(7))
                .c(ActivityLifecycle.bind(owner))
                .a(new uj.f_2<Object>(value -> {
                    video = (SolutionVideo) value;
                    callback.accept(video != null);
                }, error -> callback.accept(false)));
    }
}
