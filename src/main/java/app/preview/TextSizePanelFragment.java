/*
 * Sliding panel holding a text-size seek bar. onPreInflate takes the print view model from a
 * parent PrintPreviewFragment. R then attaches a DispatchCallback to the seek bar and observes
 * textSizeValue with a MultiListener, so R needs that parent or printViewModel is null.
 */
package app.preview;

import android.os.Bundle;
import android.view.View;

import com.landarix.printer.databinding.TextSizePanelFragmentBinding;

import app.dispatch2.MultiListener;
import app.material.callback.DispatchCallback;
import app.print.viewmodel.BasePrintViewModel;
import ui.panel.SlidingPanelFragment;

public class TextSizePanelFragment extends SlidingPanelFragment<TextSizePanelFragmentBinding>
{
    public static final int INITIAL_VALUE = 0;

    public BasePrintViewModel<?> printViewModel;

    @Override
    public final void R(View view, Bundle bundle)
    {
        super.R(view, bundle);
        ((TextSizePanelFragmentBinding) binding).seekBar.setOnSeekBarChangeListener(new DispatchCallback(this, 25));
        printViewModel.textSizeValue.e(B(), new MultiListener(this, 24));
    }

    @Override
    public final void onPreInflate()
    {
        androidx.fragment.app.n_2 parent = this.u;
        if (parent instanceof PrintPreviewFragment)
        {
            printViewModel = ((PrintPreviewFragment) parent).printViewModel;
        }
    }
}
