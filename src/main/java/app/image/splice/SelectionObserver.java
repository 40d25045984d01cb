/*
 * Refreshes the block preview whose rotate state changed, found by its position in the view
 * model's rotateList.
 */
package app.image.splice;

import androidx.lifecycle.Observer;

import editor.BorderTemplateAdapter;
import imagedata.RotateState;

public final class SelectionObserver implements BorderTemplateAdapter.BorderListener, Observer {

    public final  TemplateFragment fragment;

    public SelectionObserver(final TemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object object) {
        RotateState rotateState = (RotateState)object;
        int idx = this.fragment.viewModel.rotateList.indexOf(rotateState);
        // indexOf matches by equals, so a state that rotateList does not hold gives -1 and is
        // ignored.
        if (idx != -1) {
            this.fragment.refreshItem(idx);
        }

    }
}
