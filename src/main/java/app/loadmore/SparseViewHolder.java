/*
 * ViewHolder that keeps its item view as rootView alongside an initially empty SparseArray mapping
 * int keys to views.
 */
package app.loadmore;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SparseViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_ID = 0;

    public final View rootView;
    public final SparseArray<View> views;

    public SparseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

}
