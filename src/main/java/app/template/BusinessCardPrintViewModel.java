/*
 * Print model for business cards. Its print key is null and its completion event key is fixed.
 * renderCard draws the on-screen card sideways into a white bitmap whose width matches the paper
 * width.
 */
package app.template;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

/**
 * 该类继承{@link PrintableViewModel}，用于打印名片。
 * {@link BusinessCardPrintViewModel#renderCard(View)}用于将view转换为可供打印的bitmap
 */
public final class BusinessCardPrintViewModel extends PrintableViewModel {
    public BusinessCardPrintViewModel(SavedStateHandle handle) {
        super(handle);
    }

    @Override
    public final String getPrintKey() {
        return null;
    }

    @Override
    public final String getPrintEventKey() {
        return "ac_BusinessCard_printComplete";
    }

    /**
     * 该函数将view旋转90度绘制到白底位图上，位图宽度等于纸宽
     * @param view 待渲染的view
     * @return 可打印的位图
     */
    public final Bitmap renderCard(View view) {
        // Render business card
        int height = getPaperWidth();
        // The scale maps the view's height onto the paper width. For example, a 400 px tall view
        // on 576-dot paper gives 1.44, so a 720 px wide view becomes ceil(1036.8) = 1037 rows.
        float scale = (float) height / view.getHeight();
        int width = (int) Math.ceil(view.getWidth() * scale);

        // The bitmap is paper-width wide and scaled-view-width tall, so the card lies rotated by a
        // quarter turn.
        Bitmap bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.rotate(90);
        // After the 90-degree rotation, a drawn point (x, y) would land at (-y, x), outside the
        // bitmap. Shifting by -height first maps it to (height - y, x) instead, which stays within
        // 0..height.
        canvas.translate(0, -height);
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}
