// Stand-in for androidx.activity.result.ActivityResultCallback under its short name: d(result).
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void d(O result);

    @Override
    default void onActivityResult(O result) {
        d(result);
    }
}
