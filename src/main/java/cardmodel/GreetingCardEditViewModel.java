package cardmodel;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.lifecycle.a0_2;

import app.selvolia.text.GreetingCardState;

import com.landarix.selvolia.model.entity.GreetingCard;

/**
 * The greeting card being written: the card, and the pixels one step of the style panel's text size
 * is worth in its text area.
 */
public class GreetingCardEditViewModel extends GreetingCardState {
    /** Pixels per step of text size; set once the text area is laid out. */
    public float scaleFactor = 1f;

    public GreetingCardEditViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
        card = savedStateHandle.b("greetingCard");
    }

    /** True when the field's text, at the size and typeface given, stays inside the field. */
    public final boolean checkTextFits(EditText editText, int textSize, Typeface typeface) {
        int width = editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
        int height = editText.getHeight() - editText.getPaddingTop() - editText.getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return true;
        }
        TextPaint paint = new TextPaint(editText.getPaint());
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * scaleFactor);
        CharSequence text = editText.getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(editText.getLineSpacingExtra(), editText.getLineSpacingMultiplier())
                .build();
        return layout.getHeight() <= height;
    }
}
