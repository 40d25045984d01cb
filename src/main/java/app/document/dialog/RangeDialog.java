/*
 * Bottom dialog for choosing a numeric range on two wheels; the buttons go to click dispatchers,
 * and each wheel's listener keeps the range ordered and within maxRange.
 */
package app.document.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.activity.k_2;

import app.clicks.ClickDispatcher;
import app.ui.listeners.ViewClickDispatcher;

import com.landarix.document.databinding.CustomRangeDialogBinding;

import ui.dialog2.BottomDialog;

public class RangeDialog extends BottomDialog<CustomRangeDialogBinding> {
    public static final int initialValue = 0;
    /**
     * Largest span allowed, counting both ends; both wheel listeners read it on every change.
     */
    public int maxRange;
    public RangeDialog.Listener listener;

    @Override
    public final void R(View view, Bundle savedInstanceState) {
        binding.btnCancel.setOnClickListener(new ViewClickDispatcher(this, 10));
        binding.btnConfirm.setOnClickListener(new ClickDispatcher(this, 14));
        binding.wheelStart.setOnWheelChangedListener(new StartWheelListener(this));
        binding.wheelEnd.setOnWheelChangedListener(new EndWheelListener(this));
    }

    @Override
    public final void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        // Runs only on a restore while showing; posting defers the task until the content view's
        // queue runs it.
        if (savedInstanceState != null && showing) {
            binding.content.post(new k_2(this, 14));
        }
    }

    public interface Listener {
    }
}
