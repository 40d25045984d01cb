package com.landarix.template;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.SavedStateHandle;

import app.template.GreetingCardViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A greeting card's text box is filled with a wish: a short wish keeps the largest size (33), a
 * long one gets the largest size at which it still fits the box, as the card screen asks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreetingCardTextFitTest {

    @Test
    public void longWishShrinksToTheLargestSizeThatFitsTheCardBox() {
        Context context = RuntimeEnvironment.getApplication();
        GreetingCardViewModel viewModel = new GreetingCardViewModel(new SavedStateHandle());
        viewModel.textScale = 3f;
        Typeface typeface = Typeface.DEFAULT;

        EditText box = new EditText(context);
        box.setLayoutParams(new ViewGroup.LayoutParams(400, 160));
        box.setText("Happy birthday!");
        box.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        box.layout(0, 0, 400, 160);
        assertTrue(viewModel.fitsInView(box, 33, typeface));

        box.setText("Happy birthday! Wishing you a wonderful year full of joy, good health, "
                + "laughter with friends and family, and every success in all you do.");
        assertFalse(viewModel.fitsInView(box, 33, typeface));
        // As GreetingCardActivity.fitTextSize: 7 is known to fit, 33 known not to.
        int size = viewModel.fitTextSize(box, 7, 33, typeface);
        assertTrue(size > 7 && size < 33);
        assertTrue(viewModel.fitsInView(box, size, typeface));
        assertFalse(viewModel.fitsInView(box, size + 1, typeface));
    }
}
