/*
 * Gives typed access to the views of the scan edit screen layout. inflate builds the view tree and
 * passes its root to bind. bind fetches four required children by id in a fixed order, then either
 * builds the binding or throws an exception naming the first child it could not find. All fields
 * are set once in the constructor, and pageList is the same object as galleryImage.
 */
package com.landarix.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.landarix.eprinter.R;
import com.landarix.printer.paper.widget.toolbar.SelectPaperPrintToolbar;
import com.landarix.scan.view.widget.banner.SpeedRecyclerView;

import j1.a_2;

public final class ScanEditActivityBinding implements a_2 {
    public final ConstraintLayout root;
    public final FragmentContainerView fragmentContainer;
    public final SpeedRecyclerView galleryImage;
    public final SelectPaperPrintToolbar toolbar;
    public final TextView indexText;

    // Aliases for the names some callers use for these views.
    public final SpeedRecyclerView pageList;

    /**
     * Stores the views as given without checking them. Going through bind is what ensures none of
     * them is null.
     */
    public ScanEditActivityBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainerView, SpeedRecyclerView gallery, SelectPaperPrintToolbar selectPaperPrintToolbar, TextView tv) {
        this.root = rootView;
        this.fragmentContainer = fragmentContainerView;
        this.galleryImage = gallery;
        this.toolbar = selectPaperPrintToolbar;
        this.indexText = tv;
        // Reads galleryImage, so this line must stay after that assignment. Both names then point
        // at the same recycler view.
        this.pageList = this.galleryImage;
    }

    /**
     * Returns the root layout that holds every other field.
     */
    @Override
    public final View a() {
        return this.root;
    }

    public static ScanEditActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScanEditActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToRoot false, so it returns the layout's own
        // root rather than parent, and that root is what bind needs. Attaching is then done by
        // hand, which means attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.scan_edit_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScanEditActivityBinding bind(View rootView) {
        // o_2.P looks up a child view by id and yields null when it is absent
        int id = R.id.fcv;
        FragmentContainerView childViewById2 = (FragmentContainerView) o_2.P(R.id.fcv, rootView);
        if (childViewById2 != null) {
            int id2 = R.id.gallery_image;
            SpeedRecyclerView childViewById3 = (SpeedRecyclerView) o_2.P(R.id.gallery_image, rootView);
            if (childViewById3 != null) {
                id2 = R.id.toolbar;
                SelectPaperPrintToolbar childViewById4 = (SelectPaperPrintToolbar) o_2.P(R.id.toolbar, rootView);
                if (childViewById4 != null) {
                    id2 = R.id.tv_index;
                    TextView childViewById5 = (TextView) o_2.P(R.id.tv_index, rootView);
                    if (childViewById5 != null) {
                        return new ScanEditActivityBinding((ConstraintLayout) rootView, childViewById2, childViewById3, childViewById4, childViewById5);
                    }
                }
            }
            id = id2;
        }
        // Reached only after a lookup returned null. getResourceName turns the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
