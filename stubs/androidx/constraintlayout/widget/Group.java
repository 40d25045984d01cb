// Stand-in for androidx.constraintlayout.widget.Group (AndroidX ConstraintLayout library): its
// visibility is given to every referenced view, when set and before each layout pass.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class Group extends ConstraintHelper {

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyToReferenced();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyToReferenced();
    }

    @Override
    void onAttachedToLayout(ConstraintLayout container) {
        applyToReferenced();
    }

    private void applyToReferenced() {
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            updatePreLayout((ConstraintLayout) parent);
        }
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        int visibility = getVisibility();
        float elevation = getElevation();
        for (View view : referencedViews(container)) {
            view.setVisibility(visibility);
            if (elevation > 0) {
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }
}
