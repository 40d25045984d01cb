// Stand-in for androidx.core.view.ContentInfoCompat (called here as viewcompat.ContentPayload):
// content handed to a view (a clip, its source, a link and extras).
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** The platform's form of the payload (API 31). */
    public ContentInfo toContentInfo() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }

    public interface Builder {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    /** Builds the payload the same way on every level (the platform builder exists from API 31). */
    public static class BuilderCompat implements Builder {
        public final ClipData clip;
        public final int source;
        public Uri linkUri;
        public Bundle extras;

        public BuilderCompat(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(clip, source, linkUri, extras);
        }
    }

    public static final class BuilderApi31 extends BuilderCompat {
        public BuilderApi31(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
