// Stand-in for the download library's entry point (OkDownload) under its short name: a() = with(),
// the one instance; its field a is the download dispatcher.
package h7;

public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    public final m7.c_2 a = new m7.c_2();

    public static d_2 a() {
        return INSTANCE;
    }
}
