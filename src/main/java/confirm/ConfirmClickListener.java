/*
 * On a confirm click, disables the button for a moment, shows loading, loads every image URL of
 * the print model, stores the bitmaps on that model, then reports success to an
 * ActivityResultConsumer of kind 11.
 */
package confirm;

import android.view.View;

import com.landarix.education.language.view.activity.WordPicStudyActivity;

import java.util.List;

import app.dispatch.ActivityResultConsumer;
import app.image.ImageLoader;
import app.print2.PictureCardsPrintViewModel;
import com.landarix.yxslib.util.ViewUtil;

/**
 * Confirm buttons (15: the word-and-picture screen): the pictures of the selection are loaded
 * for the print model, then the print preview opens (ActivityResultConsumer 11).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final WordPicStudyActivity activity;
    public final int kind;

    public ConfirmClickListener(WordPicStudyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        ViewUtil.disableClickBriefly(view);
        activity.showLoading();
        PictureCardsPrintViewModel printModel = activity.viewModelHolder;
        ActivityResultConsumer onLoaded = new ActivityResultConsumer(activity, 11);
        ImageLoader.loadAll(activity, printModel.getImageUrls(), bitmaps -> {
            // Stored before onLoaded runs so the next step finds the loaded list; a null result is
            // stored too and reported as false.
            printModel.bitmaps = (List) bitmaps;
            onLoaded.accept(bitmaps != null);
        });
    }
}
