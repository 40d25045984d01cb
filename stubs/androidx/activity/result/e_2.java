// Stand-in for the launcher an activity registers (androidx.activity.result.ActivityResultRegistry's
// launcher): builds the contract's intent, asks the host activity to start it, and hands the
// parsed answer to the callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class e_2<I> extends d_2<I> {
    private final ComponentActivity activity;
    public final c.a_2<I, ?> contract;
    public final ActivityResultCallback<?> callback;

    public e_2(ComponentActivity activity, c.a_2<I, ?> contract, ActivityResultCallback<?> callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    /** The activity that starts the request. */
    public ComponentActivity host() {
        return activity;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(I input) {
        ComponentActivity host = host();
        Object quick = contract.getSynchronousResult(host, input);
        if (quick != null) {
            ((ActivityResultCallback) callback).onActivityResult(quick);
            return;
        }
        host.startForResult(this, contract.a(host, input));
    }

    /** a(input) under the name some callers launch with. */
    public void onResult(I input) {
        a(input);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliver(int resultCode, Intent data) {
        ((ActivityResultCallback) callback).onActivityResult(contract.c(resultCode, data));
    }
}
