package activity;

import ui.ActivityRef;

import ui.dialog2.LoadingDialog;

/**
 * Activity that shows and hides the app's loading dialog; a dialog that closes tells its host
 * here, and the loading state ends with it.
 */
public abstract class BaseActivity extends ActivityRef {
    public LoadingDialog loadingDialog;

    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(getSupportFragmentManager());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
    }

    public void onDialogDismissed() {
        hideLoading();
    }
}
