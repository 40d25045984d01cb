/*
 * Opens the card paper home by its route and checks that every function row lies inside the list.
 * It then follows the postcard list to two postcards and prints each one on the connected printer
 * rule's device. Every screen is measured and laid out at the full display size, so view positions
 * are real pixels. The printed page is read back by mapping each view's rectangle onto the page's
 * dots. The page holds the card turned: the card's vertical axis runs across the paper's width,
 * reversed.
 */
package com.landarix.selvolia;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.printer.job.StandInPrinterRule;

import com.landarix.image.wide.view.activity.WideFreeEditActivityTest;
import com.landarix.eprinter.R;
import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.selvolia.databinding.TextEditFragmentBinding;
import com.landarix.selvolia.view.activity.PostcardCustomActivity;
import com.landarix.selvolia.view.activity.PostcardListActivity;
import com.landarix.selvolia.view.activity.PostcardPresetActivity;
import com.landarix.selvolia.view.activity.SelvoLiaActivity;

import connect.ConnectType;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import printer.StandInPrinter;
import route.ArouterHelper;

/**
 * The card paper home, opened by its route, shows each of its functions on the page; its postcard
 * list leads to a preset postcard that prints on the connected printer, its text at its size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi", shadows = XNvUtilShadow.class)
public class PostcardPrintTest {
    /**
     * Model "M08F"; its device keeps the printed pages that both tests read.
     */
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("M08F");

    /**
     * Like a plain setup, but the decor is also measured and laid out at the display size, about
     * 1179 x 2553 pixels for the configured 393 x 851 dp at xxhdpi. Without this, rows and views
     * have no bounds for the checks and the page mapping.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics dm = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void presetPostcardPrintsFromTheCardPaperHome() throws Exception {
        printer.connect(ConnectType.BT);
        // Route navigation starts the home screen on the application, so its intent comes from the
        // application's shadow.
        ArouterHelper.build("/SelvoLia/Home").navigation();
        SelvoLiaActivity home = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                SelvoLiaActivity.class);
        RecyclerView functions = home.binding.rvFunctionList;
        // Equal counts mean every function has a bound row; each row's bottom must then be within
        // the list's height.
        assertEquals(home.cardAdapter.getItemCount(), functions.getChildCount());
        for (int i = 0; i < functions.getChildCount(); i++) {
            assertTrue("function " + i + " shows on the page", functions.getChildAt(i).getBottom() <= functions.getHeight());
        }

        // Child 3 is the postcard entry; child 1 of the postcard list is a preset postcard.
        functions.getChildAt(3).performClick();
        PostcardListActivity list = open(shadowOf(home).getNextStartedActivity(), PostcardListActivity.class);
        list.binding.rvPostcardList.getChildAt(1).performClick();
        PostcardPresetActivity postcard = open(shadowOf(list).getNextStartedActivity(), PostcardPresetActivity.class);
        postcard.binding.text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor binding must be cast here, and its text counts only once confirm is clicked.
        TextEditFragmentBinding editor = (TextEditFragmentBinding) postcard.textEditFragment.binding;
        editor.textEdit.setText("Hi");
        editor.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        postcard.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_print belongs to the panel the print button opens; waitFor polls until the page
        // arrives.
        postcard.getWindow().getDecorView().findViewById(R.id.btn_print).performClick();
        waitFor(() -> !printer.device.pages().isEmpty());
        assertEquals(1, printer.device.pages().size());
        // The text prints at its size, size x 0.376 mm: "Hi" is about as tall as that on paper.
        StandInPrinter.Page page = printer.device.pages().get(0);
        View text = postcard.binding.text;
        // Paper dots per card pixel: the paper's dot width, rowBytes × 8, over the print area's
        // height, because the card is turned. With rowBytes 72 and a 1152 px area, the scale is
        // 576 / 1152 = 0.5.
        float scale = page.rowBytes * 8f / postcard.binding.printArea.getHeight();
        // The ink's extent in dots is multiplied by the image view model's scale. It can then be
        // compared in the same unit as size × 0.376.
        float letters = inkExtent(page, text, scale) * postcard.imageViewModel.getScale();
        float size = postcard.viewModel.textSize * 0.376f;
        // The wide tolerance accepts anything from half to one and a half times the size. Size 40
        // gives 15.04, so 7.52 to 22.56 passes.
        assertTrue(letters + " mm printed for size " + size + " mm", letters > size / 2 && letters < size * 1.5f);
    }

    @Test
    public void customPostcardPrintsItsPictureAndText() throws Exception {
        printer.connect(ConnectType.BT);
        ArouterHelper.build("/SelvoLia/Home").navigation();
        SelvoLiaActivity home = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                SelvoLiaActivity.class);
        // Child 0 of the postcard list is the custom postcard with an empty picture.
        home.binding.rvFunctionList.getChildAt(3).performClick();
        PostcardListActivity list = open(shadowOf(home).getNextStartedActivity(), PostcardListActivity.class);
        list.binding.rvPostcardList.getChildAt(0).performClick();
        PostcardCustomActivity card = open(shadowOf(list).getNextStartedActivity(), PostcardCustomActivity.class);

        // The empty picture opens the album; the photo picked there fills it.
        card.binding.givImage.performClick();
        Intent album = shadowOf(card).getNextStartedActivityForResult().intent;
        File photo = WideFreeEditActivityTest.pictureFile("postcard_photo.png", 40, 30, Color.BLACK);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // One 40 x 30 black picture is returned under "selectedList" for the album request kept
        // above.
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        card.binding.tvText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On this screen the text editor's binding is reached through bitmapHelper.
        card.bitmapHelper.binding.textEdit.setText("See you soon");
        card.bitmapHelper.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        card.binding.toolbar.printButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.getWindow().getDecorView().findViewById(R.id.btn_print).performClick();
        waitFor(() -> !printer.device.pages().isEmpty());
        // The card lies turned on the page, its height across the paper's width.
        StandInPrinter.Page page = printer.device.pages().get(0);
        // The same paper-to-card scale as above, taken from this card's print area.
        float scale = page.rowBytes * 8f / card.binding.vPrintArea.getHeight();
        View picture = card.binding.givImage;
        // The threshold is a quarter of the view's area in view pixels, not dots; a 400 x 300 view
        // needs over 30000 black dots.
        assertTrue("the picture is printed", blackDots(page, picture, scale) > picture.getWidth() * picture.getHeight() / 4);
        // The text only has to leave more than 100 black dots inside its view's rectangle.
        assertTrue("the text is printed", blackDots(page, card.binding.tvText, scale) > 100);
    }

    /** How many dots the ink in a view of the card spans across the page (the view's height). */
    private static int inkExtent(StandInPrinter.Page page, View view, float scale) {
        // Page x runs across the paper. A view's bottom maps to the smaller x, width − bottom ×
        // scale, and its top to width − top × scale.
        int width = page.rowBytes * 8;
        int first = -1;
        int last = -1;
        // Each x within the view's height is scanned along y across the view's width; the first
        // black dot marks that x as inked.
        for (int x = width - Math.round(view.getBottom() * scale); x < width - Math.round(view.getTop() * scale); x++) {
            for (int y = Math.round(view.getLeft() * scale); y < Math.round(view.getRight() * scale); y++) {
                if (page.isBlack(x, y)) {
                    first = first < 0 ? x : first;
                    last = x;
                    // One black dot is enough for this x, so the rest of the row is skipped.
                    break;
                }
            }
        }
        // The span runs from the first to the last inked x, gaps included; ink at x 480 and 499
        // gives 20. With no ink it is 0.
        return first < 0 ? 0 : last - first + 1;
    }

    /** The black dots where a view of the card lies on the page. */
    private static int blackDots(StandInPrinter.Page page, View view, float scale) {
        // The view's rectangle is mapped onto the page as in inkExtent, but every black dot inside
        // it is counted.
        int width = page.rowBytes * 8;
        int black = 0;
        for (int x = width - Math.round(view.getBottom() * scale); x < width - Math.round(view.getTop() * scale); x++) {
            for (int y = Math.round(view.getLeft() * scale); y < Math.round(view.getRight() * scale); y++) {
                black += page.isBlack(x, y) ? 1 : 0;
            }
        }
        return black;
    }
}
