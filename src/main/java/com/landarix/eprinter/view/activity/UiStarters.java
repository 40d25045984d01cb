package com.landarix.eprinter.view.activity;

import android.content.Intent;

import app.listener.ShareBatchCallback;
import app.listener.SharePickCallback;
import app.ui.listeners.ResultDispatcher;

import java.util.ArrayList;

/**
 * Opens the screens that go on with the pictures the share sheet's tools prepared (SysAlbumHelper);
 * each tells of pictures that could not be read and closes the sheet.
 */
final class UiStarters {
    private UiStarters() {
    }

    /** The multi-image editor, which the share entry opens without its mode tab bar. */
    static void startImageEditActivity(SysAlbumShareActivity activity, ArrayList<String> paths, boolean modeTabBar) {
        new ShareBatchCallback(activity, 1).accept(paths);
    }

    /** The app's home, where what was made is found again. */
    static void startMyCreationActivity(SysAlbumShareActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra(MainActivity.EXTRA_SWITCH_TO_HOME, true));
    }

    /** Tattoo cutting goes on in the large-image sizing screen. */
    static void startTattooCutActivity(SysAlbumShareActivity activity, ArrayList<String> paths) {
        new SharePickCallback(activity, 1).accept(paths);
    }

    static void startImageCutActivity(SysAlbumShareActivity activity, ArrayList<String> paths) {
        new ResultDispatcher(activity, 4).accept(paths);
    }
}
