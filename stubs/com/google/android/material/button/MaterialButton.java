// Stand-in for com.google.android.material.button.MaterialButton (Material Components): a
// platform Button with the Material extras the code sets (icon, corner radius, stroke, checked
// state), drawn on a rounded background.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.widget.StubAttributes;

public class MaterialButton extends Button {
    private Drawable icon;
    private int iconSize;
    private int iconPadding;
    private ColorStateList iconTint;
    private int cornerRadius;
    private int strokeWidth;
    private ColorStateList strokeColor;
    private boolean checkable;
    private boolean checked;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        // The default style attribute is the platform button style, not the Material button style,
        // so theme-level Material button defaults are not applied.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "icon", "iconSize", "iconPadding", "iconTint",
                    "cornerRadius", "strokeWidth", "strokeColor", "backgroundTint", "android:checkable");
            cornerRadius = a.getDimensionPixelSize("cornerRadius", 0);
            strokeWidth = a.getDimensionPixelSize("strokeWidth", 0);
            if (a.has("strokeColor")) {
                strokeColor = ColorStateList.valueOf(a.getColor("strokeColor", 0));
            }
            iconSize = a.getDimensionPixelSize("iconSize", 0);
            iconPadding = a.getDimensionPixelSize("iconPadding", 0);
            if (a.has("iconTint")) {
                iconTint = ColorStateList.valueOf(a.getColor("iconTint", 0));
            }
            checkable = a.getBoolean("android:checkable", false);
            // A shape background is built only when one of these attributes is set. Otherwise the
            // platform background stays and the corner and stroke setters change nothing, unlike
            // the library button, which always draws its own shape.
            if (a.has("backgroundTint") || cornerRadius > 0 || strokeWidth > 0) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(a.getColor("backgroundTint", 0));
                shape.setCornerRadius(cornerRadius);
                if (strokeWidth > 0 && strokeColor != null) {
                    shape.setStroke(strokeWidth, strokeColor);
                }
                setBackground(shape);
            }
            int iconRes = a.getResourceId("icon", 0);
            a.recycle();
            if (iconRes != 0) {
                setIcon(context.getDrawable(iconRes));
            }
        }
    }

    private GradientDrawable shape() {
        if (getBackground() instanceof GradientDrawable) {
            return (GradientDrawable) getBackground();
        }
        return null;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon == null ? null : icon.mutate();
        if (this.icon != null) {
            int size = iconSize > 0 ? iconSize : this.icon.getIntrinsicWidth();
            int h = iconSize > 0 ? iconSize : this.icon.getIntrinsicHeight();
            this.icon.setBounds(0, 0, Math.max(size, 0), Math.max(h, 0));
            if (iconTint != null) {
                this.icon.setTintList(iconTint);
            }
        }
        setCompoundDrawablePadding(iconPadding);
        setCompoundDrawablesRelative(this.icon, null, null, null);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        GradientDrawable shape = shape();
        if (shape != null) {
            shape.setCornerRadius(cornerRadius);
        }
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        GradientDrawable shape = shape();
        if (shape != null && strokeColor != null) {
            shape.setStroke(strokeWidth, strokeColor);
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        GradientDrawable shape = shape();
        if (shape != null && strokeColor != null) {
            shape.setStroke(strokeWidth, strokeColor);
        }
    }

    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Only the checked state is added, while the library also adds the checkable state for
        // checkable buttons.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, new int[]{android.R.attr.state_checked});
        }
        return state;
    }
}
