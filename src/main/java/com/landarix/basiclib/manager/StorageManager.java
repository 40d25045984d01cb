package com.landarix.basiclib.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.activity.o_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's storage layout: its private folders (under the files and cache directories of the
 * application context), file names for new pictures, and saving pictures there or to the album.
 */
public final class StorageManager {
    /** Name of the folder in the cache directory where picked documents are copied. */
    public static final String cacheFolder = "document";
    /** Root of the app's own folders. */
    public static String rootPath = context() == null ? "" : context().getFilesDir().getAbsolutePath();

    private StorageManager() {
    }

    private static Context context() {
        return o_2.a;
    }

    private static String root() {
        if (rootPath.isEmpty() && context() != null) {
            rootPath = context().getFilesDir().getAbsolutePath();
        }
        return rootPath;
    }

    /** Joins the parts under the root; the folder is not created. */
    public static String buildPath(String... parts) {
        File file = new File(root());
        for (String part : parts) {
            file = new File(file, part);
        }
        return file.getAbsolutePath();
    }

    public static String resolvePath(String... parts) {
        return buildPath(parts);
    }

    /** The folder of that name under the root, created if missing. */
    public static String getDirectory(String name) {
        return mkdirs(new File(root(), name));
    }

    public static String getDir(String name) {
        return getDirectory(name);
    }

    public static String getDirPath(String name) {
        return getDirectory(name);
    }

    public static String getFilesDir(String name) {
        return getDirectory(name);
    }

    public static String getCacheDir(String name) {
        return mkdirs(new File(context().getCacheDir(), name));
    }

    public static String getCacheDir() {
        return mkdirs(context().getCacheDir());
    }

    public static String getImageDir() {
        return getDirectory("image");
    }

    public static String getPhotoDir() {
        return getDirectory("photo");
    }

    public static String getDefaultSaveDir() {
        return getImageDir();
    }

    public static String getPath(String dir) {
        return new File(dir, createFileName()).getAbsolutePath();
    }

    /** A new picture file name from the current time. */
    public static String createFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".png";
    }

    public static String generateFileName() {
        return createFileName();
    }

    /**
     * Saves the picture as PNG. The target may be a folder (a new name is made in it), a full file
     * path, or a bare name (the file goes into the image folder). Returns the file's path, or null
     * when writing failed.
     */
    public static String saveBitmap(String target, Bitmap bitmap) {
        if (bitmap == null || target == null) {
            return null;
        }
        File file = new File(target);
        if (file.isDirectory()) {
            file = new File(file, createFileName());
        } else if (!file.isAbsolute()) {
            file = new File(getImageDir(), target.contains(".") ? target : target + ".png");
        }
        return write(file, bitmap) ? file.getAbsolutePath() : null;
    }

    /** Saves the picture into the album (the Pictures folder); the path, or null on failure. */
    public static String saveBitmap(Object owner, Bitmap bitmap) {
        return saveToAlbum(owner, bitmap);
    }

    public static String saveImage(Object owner, Bitmap bitmap) {
        return saveToAlbum(owner, bitmap);
    }

    public static String save(Object owner, Bitmap bitmap) {
        return saveToAlbum(owner, bitmap);
    }

    public static String saveToAlbum(Object owner, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context().getPackageName());
        mkdirs(album);
        File file = new File(album, createFileName());
        return write(file, bitmap) ? file.getAbsolutePath() : null;
    }

    private static boolean write(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
