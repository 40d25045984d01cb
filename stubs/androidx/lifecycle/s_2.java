// Stand-in for androidx.lifecycle.MutableLiveData under its short name.
package androidx.lifecycle;

public class s_2<T> extends LiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }
}
