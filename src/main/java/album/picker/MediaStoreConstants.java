/*
 * Query inputs for images on external storage: the MediaStore content URI, a projection of file
 * path, bucket id and bucket display name, and two MIME filters, where heicMimeTypes adds
 * image/heic and image/heif to the others.
 */
package album.picker;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreConstants {
    public final static Uri externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public final static String[] projection = {
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
    };
    public final static String[] imageMimeTypes = new String[]{"image/jpg", "image/jpeg", "image/png", "image/webp"};
    public final static String[] heicMimeTypes = new String[]{"image/jpg", "image/jpeg", "image/png", "image/heic", "image/heif", "image/webp"};
}
