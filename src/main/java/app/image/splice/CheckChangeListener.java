/*
 * Routes a checkbox change by mode, and the owner passed in must be the fragment type that its
 * mode casts to. Mode 0 pushes the border state of a TemplateFragment into its view model and
 * listener. Other modes post a runnable, built with the argument 9, to the button for an image
 * panel or tattoo panel fragment.
 */
package app.image.splice;

import android.widget.CompoundButton;

import app.callback3.DeferredLayoutRunnable;
import app.callback3.DispatchRunnable;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.imgpanel.view.fragment.TattooImagePanelFragment;
import ui.panel.BaseBindingFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final BaseBindingFragment owner;

    public CheckChangeListener(BaseBindingFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                TemplateFragment fragment = (TemplateFragment) owner;
                fragment.viewModel.borderActivated.j(isChecked);
                fragment.viewModel.owner.e(isChecked, "borderActivated");
                // The external listener is optional and is only told after the view model has
                // received the new state.
                if (fragment.borderActivatedListener != null) {
                    fragment.borderActivatedListener.onBorderActivated(isChecked);
                }
                break;
            case 1:
                ImagePanelFragment imagePanelFragment = (ImagePanelFragment) owner;
                buttonView.post(new DeferredLayoutRunnable(imagePanelFragment, buttonView, 9));
                break;
            default:
                TattooImagePanelFragment tattooImagePanelFragment = (TattooImagePanelFragment) owner;
                buttonView.post(new DispatchRunnable(tattooImagePanelFragment, buttonView, 9));
        }
    }
}
