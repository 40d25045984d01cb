// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX ConstraintLayout library): an
// invisible zero-size line of a ConstraintLayout, placed at a fixed offset or a percentage.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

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

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams lp = params();
        if (lp != null) {
            lp.guideBegin = lp.a = margin;
            lp.guideEnd = lp.b = ConstraintLayout.LayoutParams.UNSET;
            lp.guidePercent = lp.c = ConstraintLayout.LayoutParams.UNSET;
            setLayoutParams(lp);
        }
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams lp = params();
        if (lp != null) {
            lp.guideBegin = lp.a = ConstraintLayout.LayoutParams.UNSET;
            lp.guideEnd = lp.b = margin;
            lp.guidePercent = lp.c = ConstraintLayout.LayoutParams.UNSET;
            setLayoutParams(lp);
        }
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams lp = params();
        if (lp != null) {
            lp.guideBegin = lp.a = ConstraintLayout.LayoutParams.UNSET;
            lp.guideEnd = lp.b = ConstraintLayout.LayoutParams.UNSET;
            lp.guidePercent = lp.c = ratio;
            setLayoutParams(lp);
        }
    }
}
