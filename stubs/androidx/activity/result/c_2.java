// Stand-in for androidx.activity.result.ActivityResultCaller: registers a result launcher with
// s(callback, contract).
package androidx.activity.result;

public interface c_2 {
    <I> e_2<I> s(ActivityResultCallback<?> callback, c.a_2<I, ?> contract);
}
