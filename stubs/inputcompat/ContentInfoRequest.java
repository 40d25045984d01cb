// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat (called here as
// inputcompat.ContentInfoRequest): wraps the platform InputContentInfo.
package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Always wraps a platform InputContentInfo; the real class also builds one from URIs and a
 * description.
 */
public final class ContentInfoRequest {
    public final Impl impl;

    public ContentInfoRequest(InputContentInfo info) {
        this.impl = new Impl(info);
    }

    public static final class Impl {
        public final InputContentInfo info;

        public Impl(InputContentInfo info) {
            this.info = info;
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        public Object unwrap() {
            return info;
        }

        public void requestPermission() {
            info.requestPermission();
        }
    }
}
