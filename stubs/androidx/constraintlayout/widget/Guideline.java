// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX ConstraintLayout library): an
// invisible zero-size line of a ConstraintLayout, placed at a fixed offset or a percentage.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Like the library class, it stays gone, zero-size and undrawn, but it lacks the library's
 * setGuidelineBegin, setGuidelineEnd and setGuidelinePercent.
 */
public class Guideline extends View {

    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private ConstraintLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) lp : null;
    }

}
