// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView): a FrameLayout drawn on a
// rounded, filled background (app:cardBackgroundColor, app:cardCornerRadius) with an elevation
// (app:cardElevation), its content clipped to the rounded outline.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.widget.StubAttributes;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attributes the card is white, square-cornered and flat, whereas the library
        // defaults to a theme-based color and a small nonzero radius and elevation.
        int color = 0xFFFFFFFF;
        float radius = 0, elevation = 0;
        if (attrs != null) {
            StubAttributes a = StubAttributes.read(context, attrs, "cardBackgroundColor", "cardCornerRadius",
                    "cardElevation");
            color = a.getColor("cardBackgroundColor", color);
            radius = a.getDimension("cardCornerRadius", 0);
            elevation = a.getDimension("cardElevation", 0);
            a.recycle();
        }
        background.setColor(color);
        background.setCornerRadius(radius);
        setBackground(background);
        setClipToOutline(true);
        setElevation(elevation);
    }

}
