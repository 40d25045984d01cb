// Stand-in for RxJava's IoScheduler (renamed ak.b_2): a growing pool for blocking work.
package ak;

public final class b_2 extends nj.o_2 {
    @Override
    public void execute(Runnable work) {
        nj.Ops.IO.execute(work);
    }
}
