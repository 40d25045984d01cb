package com.landarix.eprinter.view.activity;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import app.viewer.material.ResultDispatcher;

/**
 * Receives images that another app shares to this one (one or several) and hands them to the
 * share screen, which offers the print tools; this screen closes once it has done that.
 */
public class HandleShareActivity extends FragmentActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> images = sharedImages(getIntent());
        if (!images.isEmpty()) {
            startActivity(new Intent(this, SysAlbumShareActivity.class).putParcelableArrayListExtra("imageUriList", images));
        }
        // The screen closes whether or not there was anything to hand on.
        new ResultDispatcher(this, 13).accept(!images.isEmpty());
    }

    /** The images of a SEND or SEND_MULTIPLE intent. */
    @SuppressWarnings("deprecation")
    public static ArrayList<Uri> sharedImages(Intent intent) {
        ArrayList<Uri> images = new ArrayList<>();
        if (intent == null) {
            return images;
        }
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                images.add(uri);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (uris != null) {
                images.addAll(uris);
            }
        }
        return images;
    }
}
