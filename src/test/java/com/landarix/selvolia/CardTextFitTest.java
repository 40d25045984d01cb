package com.landarix.selvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import app.editor.TextEditFragment;
import app.printer.job.StandInPrinterRule;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.view.activity.PMemoActivity;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The memo card's text is written in its editor: it takes the largest size at which it still fits
 * the card's writing area, and more lines give a smaller size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class CardTextFitTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    /** Types the text into the memo's editor; returns the size the editor gives it. */
    private static int write(TextEditFragment editor, String text) {
        ((TextEditFragmentBinding) editor.binding).textEdit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return editor.textViewModel.getTextSize();
    }

    @Test
    public void linesFillTheMemoAtTheLargestSizeThatFits() {
        printer.choose();
        ActivityController<PMemoActivity> controller = Robolectric.buildActivity(PMemoActivity.class).setup();
        PMemoActivity memo = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        memo.binding.tvText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextEditFragment editor = memo.textEditFragment;

        String manyLines = "Milk\nBread\nEggs\nApples\nCoffee\nRice\nTea\nButter\nCheese\nJam\nSoap\nSalt";
        int fewSize = write(editor, "Milk\nBread");
        // Many lines fit once the size is slid down on the style panel; the text then takes the
        // largest size at which they fit.
        ThemeSeekBar size = ((TextStylePanelFragmentBinding) editor.formatBar.binding).textSizeSeekBar;
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        int manySize = write(editor, manyLines);
        assertTrue(manySize < fewSize);
        assertTrue(editor.textLimiter.fitsInHeight(memo, manyLines, manySize, editor.textViewModel.getTypeface()));
        assertFalse(editor.textLimiter.fitsInHeight(memo, manyLines, manySize + 1, editor.textViewModel.getTypeface()));
        // The limits survive the screen being recreated.
        int maxHeight = editor.textLimiter.maxHeight;
        assertTrue(maxHeight > 0);
        controller.recreate();
        assertEquals(maxHeight, controller.get().memoViewModel.maxHeight);
    }
}
