/*
 * Adds a website through the add dialog of the web print screen, then checks that a freshly built
 * screen still lists it. It then removes the site in manage mode and checks that a third screen
 * ends with the built-in entry again. The printer rule picks a model first. Each check goes
 * through lastName, which waits for the list to reload before reading the view model's websites.
 */
package com.landarix.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.printer.job.StandInPrinterRule;

import com.landarix.eprinter.R;
import com.landarix.web.databinding.AddWebsiteDialogBinding;
import com.landarix.web.view.activity.WebpagePrintActivity;

import com.landarix.web.model.entity.Website;


import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.dialog.AddWebsiteDialog;

/** A website the user adds is kept in the web database and listed again. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteKeepTest {
    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    /**
     * Always runs the full 5 seconds with no early exit, idling the main looper every 20 ms so
     * background loads can post their results. It then returns the name of the last website in the
     * view model. An empty list throws IndexOutOfBoundsException.
     */
    static String lastName(WebpagePrintActivity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Website> websites = activity.websiteListFragment.viewModel.websites;
        return websites.get(websites.size() - 1).name;
    }

    @Test
    public void websiteAddedOnTheScreenIsKeptUntilRemoved() throws Exception {
        printer.choose();
        WebpagePrintActivity screen = Robolectric.buildActivity(WebpagePrintActivity.class).setup().get();
        // Name of the last website before anything is added; the same name is expected again after
        // removal.
        String builtIn = lastName(screen);
        // The add row at the end of the list opens the dialog.
        RecyclerView rows = screen.websiteListFragment.binding.rvWebsiteList;
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        // Idling lets the click's dialog come up before its form is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        AddWebsiteDialog dialog = screen.websiteListFragment.addDialog;
        AddWebsiteDialogBinding form = (AddWebsiteDialogBinding) dialog.binding;
        form.etName.setText("Recipes");
        form.etUrl.setText("recipes.example.com");
        form.tvConfirm.performClick();
        // lastName gives the save time to land before the list is read.
        assertEquals("Recipes", lastName(screen));

        // Opened again, the screen lists it; removed there, it stays away.
        WebpagePrintActivity again = Robolectric.buildActivity(WebpagePrintActivity.class).setup().get();
        assertEquals("Recipes", lastName(again));
        // Manage mode puts the remove buttons on the rows.
        again.websiteListFragment.manageButton.performClick();
        RecyclerView list = again.websiteListFragment.binding.rvWebsiteList;
        // The websites come first and the add row follows them, so child size-1 is the newest
        // website's row.
        list.getChildAt(again.websiteListFragment.viewModel.websites.size() - 1).findViewById(R.id.iv_remove).performClick();
        // A fresh screen shows whether the removal reached storage and did not only change this
        // screen's list.
        assertEquals(builtIn, lastName(Robolectric.buildActivity(WebpagePrintActivity.class).setup().get()));
    }

}
