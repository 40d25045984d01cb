package com.landarix.web;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;


import app.printer.job.StandInPrinterRule;

import com.landarix.printsdk.util.XNvUtilShadow;
import com.landarix.web.databinding.WebpagePrintActivityBinding;
import com.landarix.web.model.entity.Website;
import com.landarix.web.view.activity.WebpagePrintActivity;

import data.website.WebsiteSaveTask;
import data.website.WebsiteStore;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A kept website picked from the list of the web page screen is opened in its browser, and the
 * page in view is handed to printing as a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WebpagePrintTest {

    @Rule
    public final StandInPrinterRule printer = new StandInPrinterRule("P831");

    @Test
    public void keptWebsiteOpensAndItsPageGoesToPrinting() throws Exception {
        // The printer model chosen on the model screen: its paper picks the print preview.
        printer.choose();
        ExecutorService io = Executors.newSingleThreadExecutor();
        Website kept = (Website) io.submit(new WebsiteSaveTask(new WebsiteStore(), "Recipes",
                "https://recipes.example/", null)).get();
        io.shutdown();

        WebpagePrintActivity activity = Robolectric.buildActivity(WebpagePrintActivity.class).setup().get();
        waitFor(() -> activity.websiteListFragment.binding.rvWebsiteList.getChildCount() > 0
                && rowOf(activity, kept) >= 0);
        int row = rowOf(activity, kept);
        activity.websiteListFragment.binding.rvWebsiteList.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://recipes.example/",
                shadowOf(activity.browseFragment.binding.webView).getLastLoadedUrl());

        ((WebpagePrintActivityBinding) activity.binding).tvPrintCurrent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This printer's paper takes the page as a list of pictures: the page in view is one.
        // (The host's WebView neither lays out nor draws a page, so its picture is not looked at.)
        List<?> pages = (List<?>) activity.dialogHost.printViewModel.getResult();
        assertEquals(1, pages.size());
        assertTrue(pages.get(0) instanceof Bitmap);
    }

    private static int rowOf(WebpagePrintActivity activity, Website website) {
        List<Website> websites = activity.websiteListFragment.viewModel.websites;
        for (int i = 0; i < websites.size(); i++) {
            if (website.id.equals(websites.get(i).id)) {
                return i;
            }
        }
        return -1;
    }
}
