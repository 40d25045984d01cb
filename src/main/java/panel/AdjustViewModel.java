package panel;

import androidx.lifecycle.a0_2;

import com.landarix.imgpanel.model.entity.AdjustValueEntity;

import viewmodel.BaseViewModel;

/**
 * The four adjustments of the adjust screen as the user sets them: sharpen, brightness, contrast
 * and saturation, each from -100 to 100 with 0 for unchanged.
 */
public final class AdjustViewModel extends BaseViewModel {
    public int sharpen;
    public int brightness;
    public int contrast;
    public int saturation;

    public AdjustViewModel(a0_2 handle) {
        super(handle);
    }

    /** Starts from the values the picture already has. */
    public final void setValues(AdjustValueEntity entity) {
        sharpen = entity.sharpen;
        brightness = entity.brightness;
        contrast = entity.contrast;
        saturation = entity.saturation;
    }

    /** The value of the adjustment at this index (0 sharpen, 1 brightness, 2 contrast, 3 saturation). */
    public final int getValue(int index) {
        switch (index) {
            case 0:
                return sharpen;
            case 1:
                return brightness;
            case 2:
                return contrast;
            default:
                return saturation;
        }
    }

    public final void setValue(int index, int value) {
        switch (index) {
            case 0:
                sharpen = value;
                break;
            case 1:
                brightness = value;
                break;
            case 2:
                contrast = value;
                break;
            default:
                saturation = value;
                break;
        }
    }
}
