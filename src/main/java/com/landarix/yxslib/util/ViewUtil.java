package com.landarix.yxslib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers: a click guard that keeps a view from taking a second tap for a moment, margins
 * and paddings, and drawing a view into a bitmap.
 */
public final class ViewUtil {
    /** How long a tapped view takes no other tap. */
    public static final long CLICK_GUARD_MS = 500L;

    private ViewUtil() {
    }

    /** Turns the view's clicks off, and on again after CLICK_GUARD_MS. */
    public static void disableClickBriefly(View view) {
        if (view == null || !view.isClickable()) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(() -> view.setClickable(true), CLICK_GUARD_MS);
    }

    public static void onClick(View view) {
        disableClickBriefly(view);
    }

    public static void handleClick(View view) {
        disableClickBriefly(view);
    }

    public static void trackClick(View view) {
        disableClickBriefly(view);
    }

    public static void onViewClick(View view) {
        disableClickBriefly(view);
    }

    public static void onViewClicked(View view) {
        disableClickBriefly(view);
    }

    public static void isClickDisabled(View view) {
        disableClickBriefly(view);
    }

    public static void setBottomMargin(int margin, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setPaddingBottom(int padding, View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setPaddingTop(int padding, View view) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The same padding on all four sides. */
    public static void applyPadding(int padding, View view) {
        view.setPadding(padding, padding, padding, padding);
    }

    /** The view as it is drawn now, at its own size. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The view drawn at the given width, its height scaled alike (the print width of a paper), on
     * white paper: what the view leaves clear stays blank when the printer drops the alpha.
     */
    public static Bitmap captureViewScaled(int width, View view) {
        float scale = view.getWidth() > 0 ? (float) width / view.getWidth() : 1f;
        int height = Math.max(1, Math.round(view.getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}
