/*
 * Drag list callback registered on the splice list, holding the SpliceModeFragment it belongs to.
 */
package app.image.splice;

import com.woxthebox.draglistview.DragListView;

public final class SpliceDragListener
implements DragListView.a_2 {
    public final SpliceModeFragment fragment;

    public SpliceDragListener(SpliceModeFragment spliceModeFragment) {
        this.fragment = spliceModeFragment;
    }
}
