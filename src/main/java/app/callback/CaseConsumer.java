package app.callback;

import android.graphics.Bitmap;

import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.R;
import com.landarix.template.databinding.BusinessCardCropActivityBinding;
import com.landarix.template.view.activity.ScheduleActivity;

import util.ToastUtil;

/**
 * A value handed back to a screen, told apart by kind:
 * <ul>
 * <li>0: the "remote printing refused" notice was closed: the screen closes.</li>
 * <li>1, 2: the discard question of the scan crop screens: yes closes the screen without the
 * crop, no stays.</li>
 * <li>5: the picture to crop was loaded: it goes into the crop view; none (load failed) closes the
 * screen.</li>
 * <li>6: a cell of the schedule table was selected: it is scrolled into view.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class CaseConsumer implements h0.a_2, functional.Consumer2, qj.d_2 {
    public final Object target;
    public final int kind;

    public CaseConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((android.app.Activity) target).finish();
                return;
            case 1:
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    ((android.app.Activity) target).finish();
                }
                return;
            case 5: {
                BaseBindingActivity activity = (BaseBindingActivity) target;
                if (value instanceof Bitmap) {
                    ((BusinessCardCropActivityBinding) activity.binding).cropImageView.setImageBitmap((Bitmap) value);
                } else {
                    ToastUtil.show(R.string.Key_ImageLoadingFailed);
                    activity.finish();
                }
                return;
            }
            case 6:
                ((ScheduleActivity) target).scrollToSelectedCell();
                return;
            default:
                throw new IllegalStateException("no consumer of kind " + kind);
        }
    }
}
