// Stand-in for the DragListView library's DragStartCallback: starts a drag in its list.
package com.woxthebox.draglistview;

import android.view.View;

public class i_2 {
    private final DragListView listView;

    public i_2(DragListView listView) {
        this.listView = listView;
    }

    public boolean startDrag(View itemView, long itemId) {
        return listView.startDrag(itemView, itemId);
    }
}
