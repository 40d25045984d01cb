package app.callback3;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

/**
 * Success half of a rendering stream, told apart by kind:
 * <ul>
 * <li>6: the picture of a text field was made: the field shows its cursor again, the picture is
 * saved to the photo album, and the outcome (true = saved) goes to the result consumer.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements qj.d_2 {
    public final Object target;
    public final Object callback;
    public final int kind;

    public h_2(Object target, Object callback, int kind) {
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind != 6) {
            throw new IllegalStateException("no consumer of kind " + kind);
        }
        TextView text = (TextView) target;
        text.setCursorVisible(true);
        String saved = MediaStore.Images.Media.insertImage(text.getContext().getContentResolver(),
                (Bitmap) value, "micro_" + System.currentTimeMillis(), null);
        ((callback.Consumer2) callback).accept(saved != null);
    }
}
