/*
 * Connects the shared image panel controls to the image element being edited in a note.
 * onPreInflate fetches the parent-scoped NoteEditViewModel and a fragment-scoped
 * NoteEditorHostModel, and stores the first in the second's editor field. Every listener callback
 * reads the current element through that field, so onPreInflate has to run before any callback
 * fires. Flips and filter choices change the element in place and push it back with updateElement,
 * while crops run asynchronously from the original bitmap. refreshContent, which also runs on
 * expanding, reloads the adjust controls from the current element.
 */
package app.note.editor;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q0_2;

import app.dispatch2.MultiListener;
import app.element.edit.NoteEditViewModel;
import app.element.edit.NoteEditorHostModel;
import app.function.Consumer2;
import transform.FlipMode;
import image.edit.BitmapResultConsumer;
import app.viewer.material.ResultDispatcher;
import bitmaps.BitmapEffects;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.note.model.entity.element.ImageElement;

public class ImageEditPanelFragment extends ImagePanelFragment implements EditPanel {
    // fields
    public NoteEditorHostModel filterViewModel;
    /**
     * refreshContent casts this model's current element to ImageElement and reads its fields, so
     * an image element must be current when it runs.
     */
    public NoteEditViewModel sharedViewModel;
    /**
     * Receives rotate modes other than the two flips; while it is null, those modes are dropped.
     */
    public Consumer2<FlipMode> modeCallback;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);

        hasAdjust = true; // ImagePanelFragment property
    }

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        super.R(view, savedInstanceState);

        bitmapSource = new MultiListener(this, 8); // ImagePanelFragment property

        this.panelListener = new ImagePanelFragment.PanelListener() { // ImagePanelFragment property
            @Override
            public final void onRotateChanged(FlipMode mode) {
                // A flip toggles a flag on the element, so a second FLIP_X restores the first
                // state. With no current element the flip is ignored and is not forwarded either.
                if (mode == FlipMode.FLIP_X || mode == FlipMode.FLIP_Y) {
                    NoteEditViewModel editor = filterViewModel.editor;
                    ImageElement element = (ImageElement) editor.currentElement;
                    if (element != null) {
                        if (mode == FlipMode.FLIP_X) {
                            element.isFlipX = !element.isFlipX;
                        } else {
                            element.isFlipY = !element.isFlipY;
                        }
                        editor.updateElement(element, true);
                    }
                } else if (modeCallback != null) {
                    modeCallback.accept(mode);
                }
            }

            @Override
            public final void onFilterSelected(FilterInfo filter) {
                NoteEditorHostModel viewModel = filterViewModel;
                ImageElement element = (ImageElement) viewModel.editor.currentElement;

                // Choosing the filter that is already applied does nothing. gpuFilter is
                // recomputed from the same new id, so the two fields stay in step.
                if (element != null && element.filterId != filter.id) {
                    element.filterId = filter.id;
                    element.gpuFilter = androidx.activity.o_2.X(filter.id);
                    viewModel.editor.updateElement(element, true);
                }
            }

            @Override
            public final void onCropChanged(RectF cropRect) {
                if (cropRect == null) {
                    return;
                }
                // A null rect or the full unit rect (0,0)-(1,1) means no crop, so no work starts;
                // any other rect, e.g. (0.1, 0, 1, 0.8), goes on.
                if (cropRect.left == 0 && cropRect.top == 0 && cropRect.right == 1 && cropRect.bottom == 1) {
                    return;
                }

                notifyHostSecondary();
                NoteEditorHostModel viewModel = filterViewModel;
                q0_2 owner = B();
                // With no current element the callback gets false at once. Otherwise
                // transformAsync runs on the element's original bitmap and flip flags, and hands
                // its result to a BitmapResultConsumer built on the view model, the element and
                // this callback.
                ResultDispatcher callback = new ResultDispatcher(this, 26);
                ImageElement element = (ImageElement) viewModel.editor.currentElement;
                if (element == null) {
                    callback.accept(false);
                } else {
                    BitmapEffects.transformAsync(owner, cropRect, element.oriBitmap, element.isFlipX, element.isFlipY, new BitmapResultConsumer(viewModel, element, callback, 1));
                }
            }
        };
    }

    @Override
    public final void onPreInflate() {
        super.onPreInflate();

        // init shared fragment view models
        sharedViewModel = getParentViewModel(NoteEditViewModel.class);

        // init private fragment view models
        filterViewModel = getFragmentViewModel(NoteEditorHostModel.class);
        // Must follow the line above, because the listeners reach the element only through
        // filterViewModel.editor.
        filterViewModel.editor = sharedViewModel;
    }

    @Override
    public final void onExpanding() {
        refreshContent();
    }

    @Override
    public final void refreshContent() {
        ImageElement element = (ImageElement) sharedViewModel.currentElement;
        applyColorAdjust(element.filterId, element.brightness, element.contrast);
    }
}
