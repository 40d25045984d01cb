/*
 * Applies edits from the image panel to the current image held by the activity's view model.
 * Rotate and flip requests change the shared currentRotate state and pass it to rotateLive. Filter
 * and adjust changes update the current ScanImageData, re-render it with renderImage and pass it
 * to previewImage. A new text source replaces the image and resyncs the panel's values. Each
 * handler does nothing when the image or rotate state it needs is null.
 */
package app.imageedit;

import androidx.activity.o_2;

import app.collage.MultiImageEditViewModel;

import com.landarix.image.multi.view.activity.MultiImageEditActivity;
import com.landarix.imgpanel.model.entity.AdjustValueEntity;
import com.landarix.imgpanel.model.entity.FilterInfo;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.yxslib.util.ImageUtil;

import imagedata.RotateState;
import imagedata.ScanImageData;

import transform.FlipMode;

public final class ImagePanelActions implements ImagePanelFragment.PanelListener {
    public final MultiImageEditActivity activity;

    public ImagePanelActions(MultiImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRotateChanged(FlipMode mode) {
        MultiImageEditViewModel viewModel = activity.viewModel;
        // The checkbox is read once before any branch. When it is checked, the turned angle is
        // snapped to a multiple of 90.
        boolean rightAngle = activity.binding.cbRightAngle.isChecked();
        if (viewModel.currentRotate != null) {
            // Ordinal 0 flips one axis and 1 flips the other. Ordinal 2 subtracts 90 degrees and 3
            // adds 90. Any other ordinal leaves the state unchanged, but the state is still passed
            // on below.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            RotateState state = viewModel.currentRotate;
                            // Adds 90 and wraps with a single subtraction of 360. For example, 300
                            // becomes 390, which is stored as 30. With right angle on, 30 - 30 %
                            // 90 snaps it down to 0.
                            float rotation = state.angle + 90.0F;
                            state.angle = rotation;
                            if (rotation >= 360.0F) {
                                state.angle = rotation - 360.0F;
                            }
                            if (rightAngle) {
                                // Snap down to a multiple of 90 degrees.
                                float current = state.angle;
                                state.angle = current - current % 90.0F;
                            }
                        }
                    } else {
                        RotateState state = viewModel.currentRotate;
                        // Subtracts 90 and wraps with a single addition of 360. For example, 100
                        // becomes 10. With right angle on, the remainder is 10, so the angle
                        // becomes 90 - 10 + 10 = 90, rounding up.
                        float rotation = state.angle - 90.0F;
                        state.angle = rotation;
                        if (rotation < 0.0F) {
                            state.angle = rotation + 360.0F;
                        }
                        if (rightAngle) {
                            // Snap up to a multiple of 90 degrees.
                            float current = state.angle;
                            float remainder = current % 90.0F;
                            if (remainder != 0.0F) {
                                state.angle = 90.0F - remainder + current;
                            }
                        }
                    }
                } else {
                    RotateState state = viewModel.currentRotate;
                    // At 90 or 270 degrees the remainder is 90, which lies inside (45, 135), so
                    // this request toggles horizontal instead of vertical.
                    float angle = state.angle % 180.0F;
                    // When the image is turned sideways the axes are swapped.
                    if (45.0F < angle && angle < 135.0F) {
                        state.flipHorizontal ^= true;
                    } else {
                        state.flipVertical ^= true;
                    }
                }
            } else {
                RotateState state = viewModel.currentRotate;
                // At 90 or 270 degrees the remainder is 90, which lies inside (45, 135), so this
                // request toggles vertical instead of horizontal.
                float angle = state.angle % 180.0F;
                // When the image is turned sideways the axes are swapped.
                if (45.0F < angle && angle < 135.0F) {
                    state.flipVertical ^= true;
                } else {
                    state.flipHorizontal ^= true;
                }
            }
            // This line is reached after every branch, including ordinals that changed nothing.
            viewModel.rotateLive.l(viewModel.currentRotate);
        }
    }

    @Override
    public final void onFilterSelected(FilterInfo info) {
        MultiImageEditViewModel viewModel = activity.viewModel;
        ScanImageData data = viewModel.getCurrentImage();
        if (data != null) {
            int filterId = data.filterId;
            int id = info.id;
            // Picking the filter that is already applied skips the whole update and re-render.
            if (filterId != id) {
                data.filterId = id;
                // filterId and filter must be set before renderImage runs, because it renders from
                // the updated data.
                data.filter = o_2.X(id);
                data.renderedBitmap = viewModel.renderImage(data);
                viewModel.previewImage.l(data);
            }
        }
    }

    @Override
    public final void onTextChanged(String text) {
        ScanImageData data = activity.viewModel.getCurrentImage();
        if (data != null && text != null) {
            MultiImageEditViewModel viewModel = activity.viewModel;
            ScanImageData current = viewModel.getCurrentImage();
            // setSource receives both the text and the result of ImageUtil.decode on it.
            // Afterwards the panel reloads filter, brightness and contrast from data so its
            // controls match.
            current.setSource(text, ImageUtil.decode(text));
            viewModel.replaceImage.l(current);
            activity.panelFragment.viewModel.setAdjustValues(data.filterId, data.brightness, data.contrast);
        }
    }

    @Override
    public final void onAdjustChanged(AdjustValueEntity entity) {
        MultiImageEditViewModel viewModel = activity.viewModel;
        ScanImageData data = viewModel.getCurrentImage();
        if (data != null) {
            int currentSharpen = data.sharpen;
            int sharpen = entity.sharpen;
            // A difference in any one of the four values triggers a full copy. For example, moving
            // only saturation from 0 to 10 still rewrites all four fields and renders once.
            if (currentSharpen != sharpen || data.brightness != entity.brightness || data.contrast != entity.contrast || data.saturation != entity.saturation) {
                data.sharpen = sharpen;
                data.brightness = entity.brightness;
                data.contrast = entity.contrast;
                data.saturation = entity.saturation;
                data.renderedBitmap = viewModel.renderImage(data);
                viewModel.previewImage.l(data);
            }
        }
    }
}
