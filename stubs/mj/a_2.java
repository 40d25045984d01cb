// Stand-in for RxAndroid's AndroidSchedulers (renamed mj.a_2): a() runs work on the main looper.
package mj;

public final class a_2 {
    private static final nj.o_2 MAIN = new nj.o_2() {
        @Override
        public void execute(Runnable work) {
            nj.Ops.MAIN.execute(work);
        }
    };

    private a_2() {
    }

    public static nj.o_2 a() {
        return MAIN;
    }
}
