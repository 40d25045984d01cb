// Stand-in for Glide's GlideException: why a load failed.
package n2;

public class r_2 extends Exception {
    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
