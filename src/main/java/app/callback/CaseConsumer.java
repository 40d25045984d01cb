package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import app.viewer.material.BaseBindingActivity;

import com.landarix.eprinter.R;
import com.landarix.template.databinding.BusinessCardCropActivityBinding;
import com.landarix.template.view.activity.ScheduleActivity;
import com.landarix.yxslib.util.KeyboardUtil;

import util.ToastUtil;

/**
 * A value handed back to a screen, told apart by kind:
 * <ul>
 * <li>0: the "remote printing refused" notice was closed: the screen closes.</li>
 * <li>1, 2: the discard question of the scan crop screens: yes closes the screen without the
 * crop, no stays.</li>
 * <li>5: the picture to crop was loaded: it goes into the crop view; none (load failed) closes the
 * screen.</li>
 * <li>6: a cell of the schedule table was selected: the editor opens on its text, and the cell is
 * scrolled into view once the keyboard is up; -1 (confirmed or closed) hides the editor.</li>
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
            case 6: {
                ScheduleActivity activity = (ScheduleActivity) target;
                int position = (Integer) value;
                if (position < 0) {
                    activity.binding.groupEditor.setVisibility(View.GONE);
                    KeyboardUtil.hideSoftInput(activity);
                    return;
                }
                activity.binding.groupEditor.setVisibility(View.VISIBLE);
                activity.binding.inputText.setText(activity.scheduleViewModel.itemList.d().get(position).text);
                KeyboardUtil.showSoftInput(activity.binding.inputText);
                if (activity.keyboardHelper.keyboardVisible) {
                    activity.scrollToSelectedCell();
                }
                return;
            }
            default:
                throw new IllegalStateException("no consumer of kind " + kind);
        }
    }
}
