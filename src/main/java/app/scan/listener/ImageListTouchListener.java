/*
 * Lets a single tap on empty space in the gallery list close the image panel. Every intercepted
 * event passes through a gesture detector whose listener reports single tap-ups, and a tap that
 * lands on no child is consumed.
 */
package app.scan.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.scan.databinding.ScanEditActivityBinding;
import com.landarix.scan.view.activity.ScanEditActivity;

public final class ImageListTouchListener implements RecyclerView.OnItemTouchListener {

    public final ScanEditActivity activity;
    public final GestureDetector gestureDetector;

    public ImageListTouchListener(ScanEditActivity activity) {
        this.activity = activity;

        Context context = ((ScanEditActivityBinding) activity.binding).galleryImage.getContext();
        SingleTapGestureListener gestureListener = new SingleTapGestureListener();
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // A tap on empty space closes the open image panel
        if (gestureDetector.onTouchEvent(e) && childView == null) {
            ImagePanelFragment panelFragment = activity.imagePanelFragment;
            if (null != panelFragment && panelFragment.isOpen) {
                panelFragment.clearPage();
            }

            // The tap is consumed even when no panel is open.
            return true;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

}
