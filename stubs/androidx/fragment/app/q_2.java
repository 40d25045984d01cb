// Stand-in for the result launcher a fragment registers: it is started from the activity the
// fragment is attached to when it is launched.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.e_2;

public class q_2<I> extends e_2<I> {
    private final Fragment fragment;

    public q_2(Fragment fragment, c.a_2<I, ?> contract, ActivityResultCallback<?> callback) {
        super(null, contract, callback);
        this.fragment = fragment;
    }

    @Override
    public ComponentActivity host() {
        return fragment.requireActivity();
    }
}
