/*
 * Builds photo album lists from the device media store, or returns a value held by
 * ComponentProvider, depending on the type given at construction. For type 0, call() queries
 * external images by mime type and nonzero size, newest first, and groups each file path into a
 * Snapshot per bucket id. A leading all-photos Snapshot receives every path as well. Any other
 * type returns ComponentProvider.Holder.value.
 */
package app.album;

import album.picker.MediaStoreConstants;
import android.database.Cursor;
import android.os.Build;
import androidx.activity.o_2;
import app.session.Snapshot;
import com.landarix.eprinter.R;
import component.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import provider.ComponentProvider;

public final class AlbumLoader implements Callable {
    /**
     * Chooses the branch in call(): 0 builds the album list, and every other value returns the
     * provider's holder value.
     */
    public final int type;

    public AlbumLoader(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                String[] strArr;
                String str;
                // The number of placeholders in the selection must match the length of the bound
                // array, six from API 28 and four before it. A mismatch makes the query fail
                // instead of filtering.
                if (Build.VERSION.SDK_INT >= 28) {
                    strArr = MediaStoreConstants.heicMimeTypes;
                    str = "(mime_type = ? OR mime_type = ? OR mime_type = ? OR mime_type = ? OR mime_type = ? OR mime_type = ?) AND _size > 0";
                } else {
                    strArr = MediaStoreConstants.imageMimeTypes;
                    str = "(mime_type = ? OR mime_type = ? OR mime_type = ? OR mime_type = ?) AND _size > 0";
                }
                ArrayList arrayList = new ArrayList();
                // The all-photos entry is created with id 0 and added first, so it stays at index
                // 0 ahead of every bucket album.
                Snapshot snapshot = new Snapshot(0L, o_2.a.getString(R.string.Key_AllPhotos));
                arrayList.add(snapshot);
                // The rows are sorted by date_modified descending, so each album's items and the
                // all-photos items come out newest first.
                Cursor query = o_2.a.getContentResolver().query(MediaStoreConstants.externalImageUri, MediaStoreConstants.projection, str, strArr, "date_modified desc");
                if (query != null) {
                    Snapshot snapshot2 = null;
                    while (query.moveToNext()) {
                        long j = query.getLong(query.getColumnIndexOrThrow("bucket_id"));
                        // This is a linear search over the albums built so far, matching the
                        // bucket id against each entry's first constructor value, which is read
                        // back as timestamp.
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                snapshot2 = null;
                                break;
                            }
                            snapshot2 = (Snapshot) it.next();
                            if (snapshot2.timestamp == j) {
                                break;
                            }
                        }
                        // The first row from a new bucket creates its album, named from
                        // bucket_display_name. Later rows from that bucket reuse the album.
                        if (snapshot2 == null) {
                            snapshot2 = new Snapshot(j, query.getString(query.getColumnIndexOrThrow("bucket_display_name")));
                            arrayList.add(snapshot2);
                        }
                        String string = query.getString(query.getColumnIndexOrThrow("_data"));
                        // Each path goes both to its bucket album and to the all-photos entry.
                        // With buckets A and B holding 2 and 3 images, the all-photos entry ends
                        // with 5 items.
                        snapshot2.items.add(string);
                        snapshot.items.add(string);
                    }
                    // When the query returns null, the result is only the all-photos entry with no
                    // items.
                    query.close();
                }
                return arrayList;
            }
            default: {
                // Reading the field makes sure the provider is initialized first.
                Component component = ComponentProvider.component;
                return ComponentProvider.Holder.value;
            }
        }
    }
}
