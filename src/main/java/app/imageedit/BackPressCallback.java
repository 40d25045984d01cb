package app.imageedit;

import androidx.activity.OnBackPressedCallback;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;

public final class BackPressCallback extends OnBackPressedCallback
{
    public final MultiImageEditActivity activity;

    public BackPressCallback(MultiImageEditActivity activity)
    {
        // Enabled at creation, so this intercepts back presses until disabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // An open image panel closes first; otherwise leaving asks whether to discard the edit.
        if (activity.panelFragment.isOpen) {
            activity.panelFragment.collapse();
        } else {
            activity.quitConfirmDialog.show();
        }
    }
}
