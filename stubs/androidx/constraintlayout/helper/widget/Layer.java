// Stand-in for androidx.constraintlayout.helper.widget.Layer (AndroidX ConstraintLayout library):
// a helper that covers the bounds of the views it references (so its background shows behind
// them) and hands its visibility on to them.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Layer extends ConstraintHelper {

    public Layer(Context context) {
        super(context);
    }

    public Layer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Layer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            for (View view : referencedViews((ConstraintLayout) parent)) {
                view.setVisibility(visibility);
            }
        }
    }

    @Override
    public void updatePostLayout(ConstraintLayout container) {
        Rect bounds = null;
        for (View view : referencedViews(container)) {
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            Rect r = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (bounds == null) {
                bounds = r;
            } else {
                bounds.union(r);
            }
        }
        if (bounds != null) {
            // The layer sits exactly on the union of the visible referenced views, ignoring its
            // own padding, whereas the library Layer widens these bounds by its padding.
            layout(bounds.left + 0, bounds.top, bounds.right, bounds.bottom);
        }
    }
}
