package app.album;

/**
 * The album helper that the print selection's state holder (holder.MaterialHolder) keeps one of;
 * the album screens reach the pictures through AlbumLoader, and nothing asks this helper for
 * anything yet, so it holds no state.
 */
public final class AlbumHelper {
}
