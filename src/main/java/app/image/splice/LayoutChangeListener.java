/*
 * Handles layout changes for two kinds of target, chosen by kind. Any non-zero kind treats the
 * target as a ContentPopupWindow and refreshes its layout once its content has a width. Kind 0
 * treats the target as the TemplateFragment and scales the template edit view down so that it fits
 * the container's height.
 */
package app.image.splice;

import android.view.View;

import com.landarix.image.databinding.TemplateModeFragmentBinding;
import com.landarix.yxslib.widget.popupwindow.ContentPopupWindow;
import ui.panel.BaseBindingFragment;

public final class LayoutChangeListener
implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        if (this.kind != 0) {
            ContentPopupWindow popupWindow = (ContentPopupWindow)this.target;
            n = ContentPopupWindow.DEFAULT_FLAG;
            // A content view that has not been measured yet reports width 0, so the update waits
            // for a later layout pass.
            if (popupWindow.getContentView().getWidth() == 0) return;
            popupWindow.updateLayout();
            return;
        }
        BaseBindingFragment fragment = (TemplateFragment)this.target;
        n = TemplateFragment.INITIAL_INDEX;
        View templateEdit = ((TemplateModeFragmentBinding)fragment.binding).vTemplateEdit;
        // The pivot is set to the horizontal centre so that the scale shrinks the view evenly
        // toward the middle.
        templateEdit.setPivotX((float)templateEdit.getWidth() / 2.0f);
        // The ratio is container height over edit view height, capped at 1, so the view only
        // shrinks and never grows. For example, a container of 800 and an edit view of 1000 give
        // 0.8, while a container of 1200 gives min(1, 1.2) = 1.
        float f2 = Math.min(1.0f, (float)((TemplateModeFragmentBinding)fragment.binding).clContainer.getHeight() / (float)((TemplateModeFragmentBinding)fragment.binding).vTemplateEdit.getHeight());
        ((TemplateModeFragmentBinding)fragment.binding).vTemplateEdit.setScaleX(f2);
        ((TemplateModeFragmentBinding)fragment.binding).vTemplateEdit.setScaleY(f2);
    }
}
