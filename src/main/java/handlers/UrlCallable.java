package handlers;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Works out the icon address of a website the user adds (kind 9): the site's /favicon.ico under
 * the scheme and host of the address typed in.
 */
public final class UrlCallable implements Callable<String> {
    public final String url;
    public final int kind;

    public UrlCallable(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final String call() {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() != null ? uri.getScheme() : "https";
        String host = uri.getHost();
        if (host == null || host.isEmpty()) {
            throw new IllegalArgumentException("No host in " + url);
        }
        return scheme + "://" + host + "/favicon.ico";
    }
}
