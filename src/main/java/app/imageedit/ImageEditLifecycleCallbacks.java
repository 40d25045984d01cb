/*
 * Reacts to a selected-image result. A non-null ScanImageData loads its filter, brightness and
 * contrast into the image panel's view model and opens the panel if it is closed. A null result
 * collapses the panel.
 */
package app.imageedit;

import android.view.View;

import androidx.activity.b_2;
import androidx.emoji2.text.m_2;
import androidx.lifecycle.t_2;

import app.image.splice.TemplateFragment;

import com.landarix.image.databinding.MultiImageEditActivityBinding;
import com.landarix.image.multi.view.activity.MultiImageEditActivity;

import imagedata.ScanImageData;

public final class ImageEditLifecycleCallbacks implements t_2, TemplateFragment.BorderActivatedListener
{
    public final MultiImageEditActivity activity;

    public ImageEditLifecycleCallbacks(MultiImageEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onBorderActivated(boolean border)
    {
        // Border changes need no handling here.
    }

    @Override
    public final void i(Object result)
    {
        ScanImageData data = (ScanImageData) result;
        // The panel values are set on every non-null result, even when the panel is already open,
        // so the controls follow each new image. The container is made visible before expansion
        // only when the panel starts out closed.
        if (data != null)
        {
            activity.panelFragment.viewModel.setAdjustValues(data.filterId, data.brightness, data.contrast);
            if (!activity.panelFragment.isOpen)
            {
                ((MultiImageEditActivityBinding) activity.binding).fragmentContainer.setVisibility(View.VISIBLE);
                activity.panelFragment.expandWith(new b_2(activity, 18), true);
            }
        }
        else
        {
            activity.panelFragment.collapseWith(new m_2(activity, 21), true);
        }
    }
}
