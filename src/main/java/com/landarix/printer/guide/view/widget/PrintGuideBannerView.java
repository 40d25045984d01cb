package com.landarix.printer.guide.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;

/**
 * The carousel of example pictures on the first-print step of the launch guide.
 */
public class PrintGuideBannerView extends Banner {

    public PrintGuideBannerView(@NonNull Context context) {
        super(context);
    }

    public PrintGuideBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
