package com.landarix.template;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.PrintPreviewFragment;
import app.printer.job.StandInPrinterRule;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.template.view.activity.GreetingCardActivity;
import com.landarix.textstyle.databinding.TextStylePanelFragmentBinding;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

/**
 * A greeting card template, opened from the template list with the templates the server serves,
 * gets a long wish: its text size shrinks until the wish fits the card's box, the box takes that
 * size, and the card is rendered at the paper's width for printing with the wish drawn in. A typeface picked from the served list
 * writes the card's text there and then, and the card prints with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class GreetingCardPrintTest {
    @ClassRule
    @Rule
    public static final StandInServerRule server = new StandInServerRule();
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    private GreetingCardActivity openCard() throws Exception {
        GreetingCardActivity activity = ServedTemplatesTest.openFirstTile(
                ServedTemplatesTest.openList(printer), 4, GreetingCardActivity.class);
        // The card is written on once its picture shows.
        waitFor(() -> activity.binding.backgroundImageView.getDrawable() != null);
        return activity;
    }

    @Test
    public void longWishShrinksToFitAndIsPrinted() throws Exception {
        GreetingCardActivity activity = openCard();
        EditText box = activity.binding.editText;
        assertTrue("the box has the focus and is being edited", activity.isEditing);

        box.clearFocus();
        box.setText("Happy birthday! Wishing you a wonderful year full of joy, good health, "
                + "laughter with friends and family, and every success in all you do.");
        box.requestFocus();
        activity.fitTextSize();
        shadowOf(Looper.getMainLooper()).idle();
        int size = activity.fontController.getTextSize();
        assertTrue(size >= 7 && size < 33);
        assertEquals(size * 0.376f * activity.greetingCardViewModel.textScale, box.getTextSize(), 0.01f);

        activity.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = (Bitmap) activity.greetingCardPrintViewModel.getResult();
        assertEquals(activity.greetingCardPrintViewModel.getPaperWidth(), page.getWidth());
        assertTrue("the wish is in the picture", darkPixels(page) > page.getWidth() * page.getHeight() / 200);
    }

    @Test
    public void servedTypefaceWritesTheCardTextWhichPrints() throws Exception {
        GreetingCardActivity activity = openCard();
        activity.binding.editText.setText("Happy day");
        TextStylePanelFragmentBinding panel = (TextStylePanelFragmentBinding) activity.textStylePanel.binding;
        RecyclerView list = panel.typefaceList;
        waitFor(() -> list.getChildCount() == 3);
        // The first, DejaVu Serif, downloads; tapped again once it is there, it writes the text.
        // The row is looked up at each step: the list's rows are made again when the served list comes in.
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildAt(0).findViewById(com.landarix.eprinter.R.id.v_download_progress).getVisibility() == View.GONE);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Paint served = new Paint(activity.binding.editText.getPaint());
        served.setTypeface(Typeface.createFromFile(server.server.fonts.resolve("DejaVuSerif.ttf").toFile()));
        assertEquals(served.measureText("Happy day"), activity.binding.editText.getPaint().measureText("Happy day"), 0.01f);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse("no print sheet opens", fragment instanceof PrintPreviewFragment);
        }

        activity.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = (Bitmap) activity.greetingCardPrintViewModel.getResult();
        assertTrue("the text is in the picture", darkPixels(page) > page.getWidth() * page.getHeight() / 200);
    }

    private static int darkPixels(Bitmap page) {
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        int dark = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) > 128 && Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                dark++;
            }
        }
        return dark;
    }
}
