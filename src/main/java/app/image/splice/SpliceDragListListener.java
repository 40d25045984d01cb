/*
 * Drag list listener registered on the splice list, holding the SpliceModeFragment it belongs to.
 */
package app.image.splice;

import com.woxthebox.draglistview.DragListView;

public final class SpliceDragListListener
extends DragListView.c_2 {
    public final SpliceModeFragment fragment;

    public SpliceDragListListener(SpliceModeFragment spliceModeFragment) {
        this.fragment = spliceModeFragment;
    }
}
