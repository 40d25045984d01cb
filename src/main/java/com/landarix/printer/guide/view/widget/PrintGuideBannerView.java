/*
 * Shows drawable resource ids as banner pages. The view installs its own adapter when it is built,
 * and that adapter starts with no pages. Each page is a full-size ImageView, created per holder
 * and given its picture on bind.
 */
package com.landarix.printer.guide.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * The carousel of example pictures on the first-print step of the launch guide.
 */
public class PrintGuideBannerView extends Banner<Integer, PrintGuideBannerView.ImageAdapter> {

    public PrintGuideBannerView(@NonNull Context context) {
        // Passes null attributes, so views built in code and views inflated from a layout share
        // one set-up.
        this(context, null);
    }

    public PrintGuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so the adapter is in place before any page data reaches the
        // banner.
        setAdapter(new ImageAdapter());
    }

    /** One page a picture (a drawable resource). */
    public static final class ImageAdapter extends BannerAdapter<Integer, RecyclerView.ViewHolder> {

        public ImageAdapter() {
            // Starts empty: no pages until data is given.
            super(new ArrayList<>());
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Each page fills the banner's whole area.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        /**
         * The cast holds because onCreateHolder makes every holder's itemView an ImageView; the
         * Integer is used as a drawable resource id.
         */
        @Override
        public void onBindView(RecyclerView.ViewHolder holder, Integer image, int position, int size) {
            ((ImageView) holder.itemView).setImageResource(image);
        }
    }
}
