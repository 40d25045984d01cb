package download;

/**
 * Downloads of typeface files; a listener hears the progress of one typeface.
 */
public final class TypefaceDownloader {

    /** Hears how far a typeface download got (its progress goes to the typeface entry). */
    public interface Listener {
    }

    private TypefaceDownloader() {
    }
}
