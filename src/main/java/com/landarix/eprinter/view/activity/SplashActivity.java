package com.landarix.eprinter.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.activity.o_2;

import app.document.picker.CountdownViewModel;
import app.listener.SplashCallback;
import app.privacy.PrivacyDialog;
import app.ui.listener.ActionDispatcher;
import app.viewer.material.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landarix.eprinter.databinding.SplashActivityBinding;

/**
 * The launcher. A new user first gets the privacy policy to agree to; once agreed, the start screen
 * stays for a moment and then gives way to the main screen.
 */
@Route(path = "/App/Splash")
public class SplashActivity extends BaseBindingActivity<SplashActivityBinding> {
    public static final int DEFAULT_STATE = 0;
    /** How long the start screen shows, in milliseconds. */
    public static final long SPLASH_MILLIS = 1500L;
    public static final long TICK_MILLIS = 500L;

    public CountdownViewModel viewModel;
    public PrivacyDialog privacyDialog;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel(CountdownViewModel.class);
        // Reaching 0 opens the main screen.
        viewModel.remainingMillis.observe(this, new ActionDispatcher(this, 21));

        boolean showPrivacyPolicyDialog = (Boolean) o_2.U(Boolean.TRUE, "showPrivacyPolicyDialog");
        if (showPrivacyPolicyDialog) {
            showPrivacyDialog();
        } else {
            // A countdown that already reached 0 has opened the main screen; any other state
            // (not started, or cut short when the screen was recreated) counts down again.
            Long remaining = viewModel.remainingMillis.getValue();
            if (remaining == null || remaining != 0L) {
                startCountdown();
            }
        }
    }

    public final void showPrivacyDialog() {
        String tag = PrivacyDialog.class.getName();
        PrivacyDialog dialog = (PrivacyDialog) o_2.y0(getSupportFragmentManager().C(tag), new PrivacyDialog());
        dialog.fragmentManager = getSupportFragmentManager();
        dialog.tag = tag;
        dialog.listener = new SplashCallback(this);
        privacyDialog = dialog;
        dialog.show();
    }

    /** Counts the start screen down in the view model, so a turned screen keeps its place. */
    public final void startCountdown() {
        viewModel.remainingMillis.setValue(SPLASH_MILLIS);
        countDownTimer = new CountDownTimer(SPLASH_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.remainingMillis.setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                viewModel.remainingMillis.setValue(0L);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
