// Stand-in for RxJava's Flowable.bufferSize() (renamed reactive.FlowableBuffer).
package reactive;

public final class FlowableBuffer {
    /** The buffer size RxJava's Flowable uses by default. */
    public static final int SIZE = 128;

    private FlowableBuffer() {
    }
}
