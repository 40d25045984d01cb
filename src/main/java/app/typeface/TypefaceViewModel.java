package app.typeface;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a0_2;

import app.callback3.ListCollector;
import app.download.Downloader;
import app.log.EventLogger;
import app.network.ApiClient;
import app.network.ApiTransforms;

import base.BaseViewModel;

import com.landarix.typeface.model.entity.TypefaceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import textstyle.TextStyleActionHandler;

/**
 * The typefaces text can be written in: the list (the server's, the downloaded ones marked), the
 * one chosen, and the downloads of the others.
 */
public class TypefaceViewModel extends BaseViewModel {
    public final MutableLiveData<List<TypefaceInfo>> typefaces = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<String> selectedId =
            new MutableLiveData<>(EventLogger.getString("Typeface", "selectedId", null));
    /** The same list and choice, under the names the note editor's typeface page observes. */
    public final MutableLiveData<List<TypefaceInfo>> typefaceListChanges = typefaces;
    public final MutableLiveData<String> selectedTypefaceChanges = selectedId;
    /** Whether the last download succeeded. */
    public final MutableLiveData<Boolean> resultChanges = new MutableLiveData<>();
    public final TypefaceDownloader downloader = new TypefaceDownloader();
    /** The list under the name the wide-print typeface step posts it by. */
    public final MutableLiveData<List<TypefaceInfo>> listLive = typefaces;
    /** A typeface whose download failed, for its row to be redrawn. */
    public final app.tutorial.EventLiveData<TypefaceInfo> downloadFailed = new app.tutorial.EventLiveData<>();
    public boolean attached;

    public TypefaceViewModel(a0_2 handle) {
        super(handle);
    }

    public final List<TypefaceInfo> getTypefaces() {
        List<TypefaceInfo> list = typefaces.getValue();
        return list == null ? new ArrayList<>() : list;
    }

    /** Chooses the typeface; the choice is kept for the next start. */
    public final void select(String typefaceId) {
        EventLogger.put("Typeface", "selectedId", typefaceId);
        selectedId.setValue(typefaceId);
    }

    public final List<TypefaceInfo> getTypefaceList() {
        return getTypefaces();
    }

    /** Reads the downloaded typefaces again. */
    public final void reload(Object owner) {
        attached = false;
        typefaces.setValue(new ArrayList<>());
        attach(owner);
    }

    public final void selectTypeface(String typefaceId) {
        select(typefaceId);
    }

    /**
     * Fills the list once with the typefaces the server offers, the downloaded ones marked so (the
     * handler takes this as the typefacemodel.TypefaceViewModel that every typeface list is).
     */
    public final void attach(Object owner) {
        if (attached) {
            return;
        }
        attached = true;
        new yj.k_2<>(new yj.k_2<>(ApiTransforms.toObservable(ApiClient.getService(TypefaceApi.class).getTypefaceList()),
                new ListCollector(26)), new TextStyleActionHandler(this, 0))
                .a(new uj.f_2<>(new ListCollector(3), new ListCollector(2)));
    }

    public final void bindTo(Object owner) {
        attach(owner);
    }

    /** Fetches a typeface file off the main thread and reports on the main thread. */
    public static final class TypefaceDownloader {
        public final void download(String id, String url, String path, Downloader.DownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(listener::onStart);
            new Thread(() -> {
                File target = new File(path);
                boolean ok;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    long total = connection.getContentLengthLong();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            long progress = done;
                            main.post(() -> listener.onProgress(progress, total));
                        }
                    } finally {
                        connection.disconnect();
                    }
                    ok = true;
                } catch (Exception e) {
                    target.delete();
                    ok = false;
                }
                boolean result = ok;
                main.post(() -> listener.onFinish(result));
            }).start();
        }
    }
}
