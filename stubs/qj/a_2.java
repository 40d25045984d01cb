// Stand-in for RxJava's Action (renamed qj.a_2): work with no input and no result, the same thing
// as a Runnable (the code hands Runnables where an Action is asked for).
package qj;

public interface a_2 extends Runnable {
    @Override
    void run();
}
