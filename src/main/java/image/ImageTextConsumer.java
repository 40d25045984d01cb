package image;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.landarix.yxslib.util.ViewUtil;

/**
 * Work of a single that draws a text field into a picture (kind 11: the micro text screen
 * saving its text as an image); the picture or the failure goes to the emitter.
 */
public final class ImageTextConsumer implements nj.s_2<Bitmap> {
    public final TextView textView;
    public final Object owner;
    public final int kind;

    public ImageTextConsumer(TextView textView, Object owner, int kind) {
        this.textView = textView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void l(yj.a_2.a_3<Bitmap> emitter) {
        try {
            emitter.b(ViewUtil.captureView(textView));
        } catch (RuntimeException e) {
            emitter.onError(e);
        }
    }
}
