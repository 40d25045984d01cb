// Stand-in for androidx.constraintlayout.utils.widget.ImageFilterView (AndroidX ConstraintLayout
// library): an ImageView whose corners are rounded by app:round (pixels) or app:roundPercent
// (fraction of the shorter side).
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.StubAttributes;

public class ImageFilterView extends AppCompatImageView {
    private float round;
    private float roundPercent;

    public ImageFilterView(Context context) {
        this(context, null);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only rounding is read; the library's saturation, contrast, warmth, brightness and
            // altSrc crossfade attributes have no effect in this stub.
            StubAttributes a = StubAttributes.read(context, attrs, "round", "roundPercent");
            round = a.getDimension("round", 0);
            roundPercent = a.getFloat("roundPercent", 0);
            a.recycle();
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = roundPercent > 0
                        ? Math.min(view.getWidth(), view.getHeight()) * roundPercent / 2 : round;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(round > 0 || roundPercent > 0);
    }

}
