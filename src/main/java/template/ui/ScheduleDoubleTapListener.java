/*
 * Turns a double tap on a schedule cell into selecting that cell in the owning adapter.
 */
package template.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.BindingViewHolder;

import com.landarix.template.databinding.ScheduleItemBinding;

public final class ScheduleDoubleTapListener extends GestureDetector.SimpleOnGestureListener
{
    public final ScheduleAdapter owner;
    public final BindingViewHolder<ScheduleItemBinding> holder;

    public ScheduleDoubleTapListener(ScheduleAdapter owner, BindingViewHolder<ScheduleItemBinding> holder)
    {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        // The position is read at tap time, so a rebound holder selects its current cell.
        // NO_POSITION leaves the tap unconsumed.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION)
        {
            owner.selectPosition(adapterPosition);
            return true;
        }

        return false;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        // Consuming the down event makes the touch listener return true. The view then keeps
        // receiving the gesture, so a double tap can be detected.
        return true;
    }
}
