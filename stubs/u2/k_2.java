// Stand-in for Glide's DownsampleStrategy: a is FIT_CENTER, c is CENTER_OUTSIDE.
package u2;

public final class k_2 {
    public static final k_2 a = new k_2("FIT_CENTER");
    public static final k_2 c = new k_2("CENTER_OUTSIDE");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }
}
