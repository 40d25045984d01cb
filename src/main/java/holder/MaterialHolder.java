/*
 * Holds one AlbumHelper, created with the holder and never replaced.
 */
package holder;

import app.album.AlbumHelper;

public final class MaterialHolder {

    public final AlbumHelper helper = new AlbumHelper();
}
