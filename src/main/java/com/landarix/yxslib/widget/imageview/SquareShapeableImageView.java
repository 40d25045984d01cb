package com.landarix.yxslib.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A shaped image view that is always as tall as it is wide, for the typeface thumbnails.
 */
public class SquareShapeableImageView extends ShapeableImageView {

    public SquareShapeableImageView(@NonNull Context context) {
        super(context);
    }

    public SquareShapeableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides; the height follows it.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
