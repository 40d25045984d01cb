/*
 * Caps fling speed on a RecyclerView so that a flick scrolls no faster than a fixed limit on
 * either axis.
 */
package com.landarix.scan.view.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PackageName : com.landarix.scan.view.widget.banner
 */
public class SpeedRecyclerView extends RecyclerView {

    public SpeedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps each velocity to the range -8000 to 8000 before RecyclerView flings. For example,
     * 12000 becomes 8000, -9500 becomes -8000 and 0 stays 0.
     */
    @Override
    public final boolean fling(int velocityX, int velocityY) {
        velocityX = velocityX > 0 ? Math.min(velocityX, 8000) : Math.max(velocityX, -8000);
        velocityY = velocityY > 0 ? Math.min(velocityY, 8000) : Math.max(velocityY, -8000);
        return super.fling(velocityX, velocityY);
    }
}
