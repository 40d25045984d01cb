// Stand-in for RxJava's Schedulers (renamed gk.a_2): a is the computation scheduler, b the io one.
package gk;

public final class a_2 {
    public static final ak.a_2 a = new ak.a_2();
    public static final ak.b_2 b = new ak.b_2();

    private a_2() {
    }
}
