// Stand-in for the text-style library's dimensions: the corner radius, in pixels, of a rounded
// text background.
package style;

public final class Dimens {
    public static final float RADIUS = 8f;

    private Dimens() {
    }
}
