package com.landarix.eprinter.view.activity;

import app.document.picker.DocumentPicker;
import app.function.Consumer2;
import app.listener.ShareBatchCallback;
import app.listener.ShareEditCallback;
import app.listener.SharePickCallback;

import java.util.ArrayList;

/**
 * The tools of the share sheet (SysAlbumShareActivity): each takes the shared pictures, up to the
 * number it accepts, as files of the app's cache (the sheet's ShareHelper, behind its loading view)
 * and hands the paths that could be read to the screen that goes on with them.
 */
final class SysAlbumHelper {
    private SysAlbumHelper() {
    }

    /** Photo editing, of up to 9 pictures. */
    static void photoEdit(SysAlbumShareActivity activity, DocumentPicker viewModel, Consumer2<ArrayList<String>> then) {
        prepare(activity, 9, then);
    }

    static void batchPrint(SysAlbumShareActivity activity, DocumentPicker viewModel) {
        prepare(activity, 9, new ShareBatchCallback(activity, 0));
    }

    /**
     * A collage of up to 9 pictures, in the free edit screen. It closes the sheet itself, so then
     * (the sheet's own follow-up) is not needed.
     */
    static void jigsaw(SysAlbumShareActivity activity, DocumentPicker viewModel, Runnable then) {
        prepare(activity, 9, new SharePickCallback(activity, 0));
    }

    /** Tattoo editing of up to 9 pictures; its screen closes the sheet, as jigsaw's does. */
    static void tattooEdit(SysAlbumShareActivity activity, DocumentPicker viewModel, Runnable then) {
        prepare(activity, 9, new ShareEditCallback(activity, 0));
    }

    /** Tattoo cutting, of one picture. */
    static void tattooCut(SysAlbumShareActivity activity, DocumentPicker viewModel, Consumer2<ArrayList<String>> then) {
        prepare(activity, 1, then);
    }

    static void scanWizard(SysAlbumShareActivity activity, DocumentPicker viewModel) {
        prepare(activity, 9, new ShareEditCallback(activity, 1));
    }

    /** Image splitting, of one picture. */
    static void imageCut(SysAlbumShareActivity activity, DocumentPicker viewModel, Consumer2<ArrayList<String>> then) {
        prepare(activity, 1, then);
    }

    /** More pictures than the tool takes start nothing (its row is disabled then). */
    private static void prepare(SysAlbumShareActivity activity, int max, Consumer2 then) {
        if (activity.selectedList.size() > max) {
            return;
        }
        activity.showLoading();
        activity.shareHelper.prepare(then, activity.selectedList);
    }
}
