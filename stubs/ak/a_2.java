// Stand-in for RxJava's ComputationScheduler (renamed ak.a_2): a fixed pool, one thread a core.
package ak;

public final class a_2 extends nj.o_2 {
    @Override
    public void execute(Runnable work) {
        nj.Ops.COMPUTATION.execute(work);
    }
}
