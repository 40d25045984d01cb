package com.landarix.printer.guide.vm;

import base.BaseViewModel;

/**
 * The step of the first-launch guide, kept in the saved state so it survives recreation.
 */
public final class GuideStepViewModel extends BaseViewModel {

    public enum Step {
        WELCOME,
        CONNECT,
        FINISH
    }

    public final androidx.lifecycle.a0_2 savedState;
    public Step step;

    public GuideStepViewModel(androidx.lifecycle.a0_2 savedState) {
        super(savedState);
        this.savedState = savedState;
        Step saved = savedState == null ? null : (Step) savedState.b("save_step");
        step = saved == null ? Step.WELCOME : saved;
    }

    public final void switchStep(Step step) {
        this.step = step;
        if (savedState != null) {
            savedState.e(step, "save_step");
        }
    }
}
