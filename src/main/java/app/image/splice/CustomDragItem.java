/*
 * Drag shadow for the splice list: it clears the dragged row's selected state before copying its
 * background, then shows the copy at half opacity.
 */
package app.image.splice;

import android.content.Context;
import android.view.View;

import app.draglist.DragShadow;

public final class CustomDragItem
extends DragShadow {
    public CustomDragItem(Context context) {
        super(context, 0);
    }

    @Override
    public final void copyBackground(View view, View view2) {
        if (view.isSelected()) {
            view.setSelected(false);
        }
        super.copyBackground(view, view2);
        view2.setAlpha(0.5f);
    }
}
