package com.landarix.image.wide.view.activity;

import static app.printer.job.WifiPrintTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.basicres.view.widget.ThemeSeekBar;
import com.landarix.eprinter.R;
import com.landarix.image.wide.view.widget.StickerView;
import com.landarix.imgpanel.view.activity.ImageAdjustActivity;
import com.landarix.imgpanel.view.activity.ImgPanelCropActivity;
import com.landarix.imgpanel.view.fragment.FilterPageFragment;
import com.landarix.imgpanel.view.fragment.ImagePanelFragment;
import com.landarix.photograph.album.view.activity.AlbumActivity;
import com.landarix.printsdk.util.XNvUtilShadow;

import app.printer.job.WifiPrintTest;
import connect.ConnectType;
import app.printer.job.StandInPrinterRule;
import printer.StandInPrinter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The free edit page of wide paper: the edit panel closes on its close area; Replace puts the album's picture in place of the selected one; a filter shows on the picture, and stays after a crop from the Crop tab; a second Adjust opens on the picture with its values and shows them on the picture alone; Right turns the picture clockwise; the page is exported at the paper's width and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = XNvUtilShadow.class)
public class WideFreeEditActivityTest {

    private final StandInPrinter device = new StandInPrinter("M08F", "1.0", "SN1");
    @Rule
    public final StandInPrinterRule printerRule = new StandInPrinterRule(device);

    /** A picture of one colour in the app's cache, as the album hands on a photo's path. */
    public static File pictureFile(String name, int width, int height, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The editor as the album opens it on one red picture, with a printer connected. */
    private WideFreeEditActivity openOnAPicture() throws Exception {
        // Print screens are opened with a printer connected and its paper type loaded.
        WifiPrintTest.connect(device, "00:11:22:33:44:55", ConnectType.BT);
        File file = pictureFile("free.png", 200, 100, Color.RED);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WideFreeEditActivity.class)
                .putStringArrayListExtra("args_pathList", paths);
        WideFreeEditActivity activity = Robolectric.buildActivity(WideFreeEditActivity.class, intent).setup().get();
        // The pictures load off the main thread, then a sticker is built for each.
        waitFor(() -> activity.binding.vFreeEdit.items.size() == 1);
        assertEquals(Color.RED, activity.binding.vFreeEdit.items.get(0).imageView.getBitmap().getPixel(100, 50));
        return activity;
    }

    /** The editor open on its picture, selected by a tap. */
    private WideFreeEditActivity openOnAPictureTappedOn() throws Exception {
        WideFreeEditActivity activity = openOnAPicture();
        activity.binding.vFreeEdit.clearSelection();
        activity.binding.vFreeEdit.items.get(0).performClick();
        return activity;
    }

    @Test
    public void exportedPageIsSavedToTheAlbum() throws Exception {
        WideFreeEditActivity activity = openOnAPicture();
        // A tap on the sticker selects it, on the view and in the view model.
        activity.binding.vFreeEdit.clearSelection();
        activity.binding.vFreeEdit.items.get(0).performClick();
        assertEquals(activity.binding.vFreeEdit.items.get(0), activity.binding.vFreeEdit.selectedItem);
        assertEquals(activity.binding.vFreeEdit.items.get(0).getItemId(), activity.viewModel.getSelectedId());

        activity.loadPrintItems();
        // The printer's "connected" toast may come before or after this one.
        waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.Key_SavedAlbum)));

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getPackageName());
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        assertEquals(activity.freeEditViewModel.getPaperWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void aTapOnTheCloseAreaEndsTheEditOfThePicture() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        assertNotNull(activity.viewModel.selectedItem.d());

        activity.binding.vEditPanelClose.performClick();
        assertNull(activity.binding.vFreeEdit.selectedItem);
        assertNull(activity.viewModel.selectedItem.d());
    }

    /**
     * The start of the screen that host opens for a result, once it has started (the image panel
     * gets the picture ready off the main thread first); screens started before may be listed
     * under it.
     */
    public static ShadowActivity.IntentForResult started(Activity host, Class<? extends Activity> screen)
            throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(host).peekNextStartedActivityForResult();
            return next != null && next.intent.getComponent().getClassName().equals(screen.getName());
        });
        return shadowOf(host).getNextStartedActivityForResult();
    }

    /**
     * The crop screen that the image panel's Crop tab opens on host: the square frame (1:1) is
     * chosen and confirmed, and the screen's answer goes back to the panel.
     */
    public static void cropToASquare(Activity host) throws Exception {
        ShadowActivity.IntentForResult started = started(host, ImgPanelCropActivity.class);
        ImgPanelCropActivity screen = Robolectric.buildActivity(ImgPanelCropActivity.class, started.intent).setup().get();
        RecyclerView ratios = screen.binding.ratioList;
        ratios.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        ratios.layout(0, 0, 1080, 300);
        ratios.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.binding.confirmImage.performClick();
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void replacePutsThePicturePickedInTheAlbumInPlaceOfTheSelectedOne() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        activity.imagePanelFragment.binding.modifySizeText.performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File green = pictureFile("green.png", 100, 200, Color.GREEN);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(green.getAbsolutePath());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectedList", picked));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap shown = activity.binding.vFreeEdit.items.get(0).imageView.getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(Color.GREEN, shown.getPixel(50, 100));
    }

    /**
     * Adjust on host's image panel: on the adjust screen the brightness slider is dragged to value
     * and confirmed; returns the middle pixel of the picture the screen showed before the confirm.
     */
    public static int brighten(Activity host, ImagePanelFragment panel, int value) throws Exception {
        panel.binding.cropPanel.performClick();
        ShadowActivity.IntentForResult request = started(host, ImageAdjustActivity.class);
        ImageAdjustActivity adjust = Robolectric.buildActivity(ImageAdjustActivity.class, request.intent).setup().get();
        adjust.binding.adjustList.findViewHolderForAdapterPosition(1).itemView.performClick();
        View shown = adjust.getWindow().getDecorView();
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        ThemeSeekBar bar = adjust.binding.seekBar;
        float x = bar.getPaddingLeft() + bar.thumbRadius + (bar.trackEnd - bar.thumbRadius) * (value - bar.min) / (bar.max - bar.min);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
        Bitmap picture = ((BitmapDrawable) adjust.binding.adjustImage.getDrawable()).getBitmap();
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        adjust.binding.confirmImage.performClick();
        shadowOf(host).receiveResult(request.intent, shadowOf(adjust).getResultCode(), shadowOf(adjust).getResultIntent());
        return middle;
    }

    @Test
    public void aSecondAdjustShowsItsValuesOnThePictureAlone() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        brighten(activity, activity.imagePanelFragment, 80);
        // The red picture 40 brighter, not 80 + 40.
        assertEquals(Color.rgb(255, 40, 40), brighten(activity, activity.imagePanelFragment, 40));
    }

    @Test
    public void aSecondAdjustOpensOnThePictureWithItsValues() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        brighten(activity, activity.imagePanelFragment, 80);
        activity.imagePanelFragment.binding.cropPanel.performClick();
        ImageAdjustActivity adjust = Robolectric.buildActivity(ImageAdjustActivity.class,
                started(activity, ImageAdjustActivity.class).intent).setup().get();
        Bitmap shown = ((BitmapDrawable) adjust.binding.adjustImage.getDrawable()).getBitmap();
        assertEquals(Color.rgb(255, 80, 80), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void rightTurnsThePictureClockwise() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        activity.imagePanelFragment.binding.rotateButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.imagePanelFragment.rotatePage.binding.ivCw.performClick();
        // The page prints as the view draws it.
        StickerView shown = activity.binding.vFreeEdit.items.get(0);
        assertEquals(90, shown.getRotation(), 0);
        assertEquals(1, shown.imageView.getScaleX(), 0);
    }

    /** Taps the tile of the filter with this id in the panel's filter list. */
    public static void pickFilter(FilterPageFragment filters, int id) {
        int position = 0;
        while (filters.adapter.filters.get(position).id != id) {
            position++;
        }
        filters.binding.filterList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        filters.binding.filterList.layout(0, 0, 1080, 400);
        filters.binding.filterList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aFilterFromThePanelShowsOnThePicture() throws Exception {
        WideFreeEditActivity activity = openOnAPictureTappedOn();
        activity.imagePanelFragment.binding.filterButton.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        pickFilter(activity.imagePanelFragment.filterPage, 5);

        int shown = activity.binding.vFreeEdit.items.get(0).imageView.getBitmap().getPixel(100, 50);
        assertTrue(Color.red(shown) == Color.green(shown) && Color.green(shown) == Color.blue(shown));

        // A crop afterwards, from the panel's Crop tab, keeps the filter on the cropped picture.
        assertEquals(View.VISIBLE, activity.imagePanelFragment.binding.tvAdjust.getVisibility());
        activity.imagePanelFragment.binding.tvAdjust.performClick();
        cropToASquare(activity);
        waitFor(() -> activity.binding.vFreeEdit.items.get(0).imageView.getBitmap().getWidth() == 100);
        int cropped = activity.binding.vFreeEdit.items.get(0).imageView.getBitmap().getPixel(50, 50);
        assertTrue(Color.red(cropped) == Color.green(cropped) && Color.green(cropped) == Color.blue(cropped));
    }
}
