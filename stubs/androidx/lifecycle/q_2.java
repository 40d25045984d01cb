// Stand-in for androidx.lifecycle.MutableLiveData under a second short name.
package androidx.lifecycle;

public class q_2<T> extends MutableLiveData<T> {
    public q_2() {
    }

    public q_2(T value) {
        super(value);
    }

    /** setValue under the name some callers use. */
    public void update(T value) {
        setValue(value);
    }
}
