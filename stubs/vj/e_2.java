// Stand-in for RxJava's CompletableFromAction (renamed vj.e_2): runs the action when subscribed.
package vj;

public class e_2 extends nj.a_2 {
    final Runnable action;

    public e_2(Runnable action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(nj.Sink<? super Object> sink) {
        nj.Ops.fromAction(action::run, sink);
    }
}
