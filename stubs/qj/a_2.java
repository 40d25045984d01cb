// Stand-in for RxJava's Action (renamed qj.a_2): work with no input and no result.
package qj;

public interface a_2 {
    void run();
}
