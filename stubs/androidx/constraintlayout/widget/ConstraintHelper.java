// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (AndroidX ConstraintLayout
// library): a zero-size view of a ConstraintLayout that refers to sibling views by id
// (app:constraint_referenced_ids) and acts on them before and after each layout pass.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.StubAttributes;

import java.util.ArrayList;

public abstract class ConstraintHelper extends View {
    protected int[] referencedIds = new int[0];
    private String referenceNames;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only constraint_referenced_ids is read; app:constraint_referenced_tags, which the
            // library helper also accepts, is ignored here.
            StubAttributes a = StubAttributes.read(context, attrs, "constraint_referenced_ids");
            referenceNames = a.getString("constraint_referenced_ids");
            a.recycle();
        }
    }

    public void setReferencedIds(int[] ids) {
        referenceNames = null;
        referencedIds = ids == null ? new int[0] : ids.clone();
        requestLayout();
    }

    private void resolveNames() {
        if (referenceNames == null) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (String name : referenceNames.split(",")) {
            String n = name.trim();
            if (n.isEmpty()) {
                continue;
            }
            int id = getResources().getIdentifier(n, "id", getContext().getPackageName());
            if (id != 0) {
                ids.add(id);
            }
        }
        referencedIds = ids.stream().mapToInt(Integer::intValue).toArray();
        referenceNames = null;
    }

    protected ArrayList<View> referencedViews(ConstraintLayout container) {
        resolveNames();
        return ConstraintLayout.viewsOf(container, referencedIds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    void onAttachedToLayout(ConstraintLayout container) {
    }

    public void updatePreLayout(ConstraintLayout container) {
    }

    public void updatePostLayout(ConstraintLayout container) {
    }
}
