package material;

/**
 * What hears the result of saving a composed tattoo picture (FreeEditViewModel.loadItemBitmap):
 * true when it went to the album.
 */
public interface MaterialItem extends util.Consumer2<Object> {
}
