package com.landarix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import app.printer.job.StandInPrinterRule;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

import textstyle.TextStylePanelFragment;

/**
 * A greeting card, opened from the template list, opens ready for writing: its text takes the focus
 * and the text style panel opens; the size chosen on the panel's slider is the size the card's text
 * is drawn at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XNvUtilShadow.class)
public class GreetingCardTextStyleTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void editingTheCardOpensTheTextStylePanel() throws Exception {
        GreetingCardActivity activity = ServedTemplatesTest.openFirstTile(
                ServedTemplatesTest.openList(printer), 4, GreetingCardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        TextStylePanelFragment panel = activity.textStylePanel;
        assertTrue(panel.isOpen);
        TextStylePanelFragmentBinding binding = (TextStylePanelFragmentBinding) panel.binding;
        // The panel shows the typefaces to choose from, with the keyboard side selected.
        assertNotNull(binding.typefaceList.getAdapter());
        assertTrue(binding.keyboardCheckBox.isChecked());

        // Sliding the size bar to its left end gives the card's text the smallest size.
        ThemeSeekBar seekBar = binding.textSizeSeekBar;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, activity.fontController.getTextSize());
        assertEquals(7 * 0.376f * activity.greetingCardViewModel.textScale, activity.binding.editText.getTextSize(), 0.01f);
    }

    @Test
    public void aNarrowedSizeRangeTakesTheSliderWithIt() throws Exception {
        GreetingCardActivity activity = ServedTemplatesTest.openFirstTile(
                ServedTemplatesTest.openList(printer), 4, GreetingCardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ThemeSeekBar seekBar = ((TextStylePanelFragmentBinding) activity.textStylePanel.binding).textSizeSeekBar;
        // The slider stands at the card's size, 33; a range that leaves it out moves it to its end.
        seekBar.setMax(20);
        assertEquals(20, seekBar.getValue());
        seekBar.setMax(50);
        seekBar.setMin(30);
        assertEquals(30, seekBar.getValue());
    }
}
